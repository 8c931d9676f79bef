/*
 * Shows row items in a multitype list using inflated view bindings. Each bind fills in the title
 * and content, styles the action button and records an exposure. A button click shows a toast and
 * records a click with the button text.
 */
package state.detection.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import am.RalbeRaItem
import bm.RalbeRaItemBinding

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ToastUtils

import cm.Tracker

import me.drakeet.multitype.fifteenfqjmdo_2

/**
 * Binds RalbeRaItem.Row entries to item layouts, with tracking on show and on click.
 */
class RalbeRaAdapter: fifteenfqjmdo_2<RalbeRaItem.Row, RalbeRaAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: RalbeRaItem.Row) {
        // Exposure is recorded on every bind, so a row that scrolls back into view is counted
        // again.
        Tracker.trackExposure(1, item.itemId)
        val binding = holder.binding
        binding.txTitle.text = item.title
        binding.txContent.text =item.content
        val btTurnOn = binding.btSetting
        // Visibility, color and background are set on every bind so that a recycled holder carries
        // no leftover state.
        btTurnOn.visibility = View.VISIBLE
        btTurnOn.setTextColor(btTurnOn.resources.getColor(R.color.white))
        btTurnOn.text = item.button?.text
        btTurnOn.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
        btTurnOn.setOnClickListener {
            ToastUtils.show(BusinessApi.getInstance().getAppContext(), null)
            // A missing button text is recorded as an empty string.
            Tracker.trackClick(1, item.itemId, item.button?.text?:"")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(RalbeRaItemBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: RalbeRaItemBinding) : RecyclerView.ViewHolder(binding.root)
}
