/*
 * Fills a list row with a title, highlighted content and an optional outlined button for a
 * multitype list. onCreateViewHolder inflates the row binding, and onBindViewHolder fills it for
 * each item. Every bind reports a show, and a tap on the button reports a click.
 */
package fm

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bm.RalbeRaItemBinding
import am.RalbeRaItem
import cm.Tracker
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder

class StrokeButtonAdapter(private val context: Context) :
    ItemViewBinder<RalbeRaItem.Item, StrokeButtonAdapter.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, item: RalbeRaItem.Item) {
        // Runs on every bind, so a show is reported again each time a recycled row is rebound.
        Tracker.trackShow(1, item.id)
        with(viewHolder.binding) {
            txTitle.text = item.title
            txContent.text =
                TextUtil.formatText(item.content, ThemeConfig.instance().highlightColor)
            // TextUtils.isEmpty treats null as empty, so a missing button or button text hides it.
            // Both branches set visibility because holders are reused.
            if (!TextUtils.isEmpty(item.button?.text)) {
                btSetting.visibility = View.VISIBLE
                btSetting.setTextColor(btSetting.resources.getColor(R.color.color_333333))
                btSetting.text = item.button?.text
                btSetting.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
                btSetting.setOnClickListener {
                    val url = item.button?.url
                    // The URL opens only when it is non-null and non-empty. The click is tracked
                    // either way, with an empty label when the text is null.
                    if (url.isNullOrEmpty().not()) {
                        item.button?.url?.let {
                            PageNameProvider.instance().openUrl(context, it)
                        }
                    }
                    Tracker.trackClick(1, item.id, item.button?.text ?: "")
                }
            } else {
                btSetting.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return ViewHolder(RalbeRaItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: RalbeRaItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
