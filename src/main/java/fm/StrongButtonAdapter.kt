/*
 * Fills the same row layout as the outlined variant, but with plain content text and a solid
 * button with white text. The button shows only when its text is non-empty. A tap opens the button
 * URL and reports a click.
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
import com.didi.sdk.business.core.statedetection.R
import me.drakeet.multitype.ItemViewBinder

class StrongButtonAdapter(private val context: Context) :
    ItemViewBinder<RalbeRaItem.Item, StrongButtonAdapter.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, item: RalbeRaItem.Item) {
        Tracker.trackShow(1, item.id)
        with(viewHolder.binding) {
            txTitle.text = item.title
            // The content is set as is, without the highlight formatting used by the outlined
            // variant.
            txContent.text = item.content
            // A null button or null text counts as empty and hides the button. Visibility is set
            // in both branches so a reused row never keeps an earlier item's state.
            if (!TextUtils.isEmpty(item.button?.text)) {
                btSetting.visibility = View.VISIBLE
                btSetting.setTextColor(btSetting.resources.getColor(R.color.white))
                btSetting.text = item.button?.text
                btSetting.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                btSetting.setOnClickListener {
                    // Opens the URL whenever it is non-null. The click is tracked even when there
                    // is no URL.
                    item.button?.url?.let {
                        PageNameProvider.instance().openUrl(context, it)
                    }
                    Tracker.trackClick(1, item.id, item.button?.text ?: "")
                }
            } else {
                btSetting.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Not attached to parent here, since RecyclerView adds the row itself.
        return ViewHolder(RalbeRaItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: RalbeRaItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
