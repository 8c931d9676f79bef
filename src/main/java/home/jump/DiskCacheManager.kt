/*
 * Binds a home message to a card view holder that shows a title, a body text and an optional
 * button, and routes clicks on either the button or the whole card. The holder is built through
 * create, which inflates the layout and applies themed colors and gradient backgrounds once.
 * bindMsg stores the bound message in _msgHH, and onClick later reads that stored message to open
 * the button's URL or to call handleJumpCard.
 */
package home.jump

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.tools.SdkTools
import com.didi.sdk.tools.widgets.KfTextView
import gradient.GradientStyle
import jump.JumpViewHolder
import kotlin.jvm.JvmStatic
import viewutil.ViewBackgroundUtils

open class DiskCacheManager(itemView: View) : JumpViewHolder(itemView), View.OnClickListener {

    companion object {
        @JvmStatic
        protected val LAYOUT_ID = R.layout.hh_home_layout_weak_msg_cardview

        /**
         * Style is applied only here, at creation, so a theme change after that does not restyle
         * holders that already exist.
         */
        fun create(layoutInflater: LayoutInflater, root: ViewGroup?): HHHomeListAdapter.HomeHolder {
            val view = layoutInflater.inflate(LAYOUT_ID, root, false)
            val holder = DiskCacheManager(view)
            holder.applyStyle()
            return holder
        }
    }

    /**
     * The layout must contain all four ids, because init registers a listener on btn right away.
     */
    private val cardView = itemView.findViewById<LinearLayout>(R.id.weak_msg_card_container)
    private val titleView = itemView.findViewById<KfTextView>(R.id.weak_msg_title)
    private val contentView = itemView.findViewById<KfTextView>(R.id.weak_msg_content)
    private val btn = itemView.findViewById<KfTextView>(R.id.weak_msg_btn)
    private var _msgHH: HomeMsg? = null

    /**
     * The button and the card share this one listener, and onClick tells them apart by view id.
     */
    init {
        btn.setOnClickListener(this)
        itemView.setOnClickListener(this)
    }

    override fun bindMsg(msgHH: HomeMsg) {
        // When the message equals the one already bound, the views are left untouched, so
        // rebinding an equal message does no work.
        if (_msgHH == msgHH) return

        _msgHH = msgHH

        titleView.text = msgHH.mTitle
        contentView.text = msgHH.mText

        // With no button text the button is hidden, so a reused holder shows no earlier label.
        if (!TextUtils.isEmpty(msgHH.mBottom?.mText)) {
            btn.text = msgHH.mBottom?.mText
            btn.visibility = View.VISIBLE
        } else {
            btn.text = ""
            btn.visibility = View.GONE
        }
    }

    fun applyStyle() {
        // The themed colors and backgrounds are only applied when the theme is enabled
        if (!ThemeConfig.getInstance().isEnabled) return

        val context = BusinessApi.getInstance().appContext
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))
        contentView.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))
        btn.setTextColor(ContextCompat.getColor(context, R.color.color_793F03))

        // The card gets a vertical gradient between two warm colors, corner radius 12 and a stroke
        // width of 1.
        val cardStyle = GradientStyle.Builder()
                .setCornerRadius(12)
                .setStrokeColor(ContextCompat.getColor(context, R.color.color_F7DDB7))
                .setStrokeWidth(1)
                .setStartColor(ContextCompat.getColor(context, R.color.color_FFF9E5))
                .setEndColor(ContextCompat.getColor(context, R.color.color_FEFCF7))
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .build()
        ViewBackgroundUtils.applyBackground(cardView, R.drawable.hh_home_shape_home_msg_card_bg, false, cardStyle)

        // Both gradient ends are white, so the button fill is flat and only its stroke matches the
        // card.
        val buttonStyle = GradientStyle.Builder()
                .setCornerRadius(6)
                .setStrokeColor(ContextCompat.getColor(context, R.color.color_F7DDB7))
                .setStrokeWidth(1)
                .setStartColor(ContextCompat.getColor(context, R.color.white))
                .setEndColor(ContextCompat.getColor(context, R.color.white))
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .build()
        ViewBackgroundUtils.applyBackground(btn, R.drawable.hh_home_shape_bg_motorcade_click_view, false, buttonStyle)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A missing bottom entry or URL makes a button tap do nothing.
            R.id.weak_msg_btn -> _msgHH?.mBottom?.mUrl?.let {
                PageNameProvider.getInstance().openUrl(SdkTools.getContext().applicationContext, it)
            }
            // This branch expects bindMsg to have stored a message before the card can be clicked.
            itemView.id -> handleJumpCard(_msgHH!!)
        }
    }
}
