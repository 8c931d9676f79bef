/*
 * Binds a StateDetectionItem.OfflineNotInHotBlock into a RecyclerView row for a multitype list,
 * showing a title, location details, distance and a start-off button. onCreateViewHolder inflates
 * a DriverStatusBinding, and onBindViewHolder fills it from the item's location. It builds a
 * NavInfo from the location's coordinates and rebuilds the feature and label rows through two
 * helpers. A button click notifies the online-state service and then hands the NavInfo to the
 * constructor callback, while a feature icon click opens a tip bubble anchored to that icon.
 */
package ralbera

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.foundation.tools.applyGradient
import com.didi.sdk.foundation.tools.dimenPx
import com.didi.sdk.foundation.tools.parseColorOrDefault
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.GuidePop
import com.didi.sdk.tools.widgets.NetImageView
import databinding.DriverStatusBinding
import databinding.ExtInfoItemBinding
import databinding.LabelBinding
import cm.Tracker
import me.drakeet.multitype.ItemViewBinder
import model.StateDetectionItem

/**
 * 不在热区时的展示项
 */
class OfflineNotInHotBlockViewBinder(callback: (MapServiceProvider.NavInfo?, Int) -> Unit)
    : ItemViewBinder<StateDetectionItem.OfflineNotInHotBlock, OfflineNotInHotBlockViewBinder.ViewHolder>() {

    /**
     * Invoked only from the start-off button, with the NavInfo built in the same bind and the
     * fixed value 11 as its second argument.
     */
    val clickListener = callback

    class ViewHolder(val binding: DriverStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(DriverStatusBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectionItem.OfflineNotInHotBlock) {
        // With no location the method returns before touching the views, so nothing is reported to
        // Tracker and a recycled holder keeps whatever the previous bind put there.
        val locationInfo = item.location ?: return

        Tracker.trackShow(
            1,
            item.type
        )
        // 跳转地图需要的参数
        val navInfo = MapServiceProvider.NavInfo(
            locationInfo.lat, locationInfo.lng, locationInfo.address
        )

        holder.binding.run {
            titleTv.text = item.title
            locationTv.text = locationInfo.name
            locationTvTip.text = locationInfo.tip
            locationTvAddress.text = locationInfo.address
            NetImageView.loadUrl(locationTvIcon, locationInfo.iconUrl)
            locationInfo.features?.let {
                bindFeatures(holder.binding.llFeatures, it)
            }
            locationInfo.labels?.let {
                bindLabels(holder.binding.llLabels, it)
            }
            txStartOff.text = item.button?.text
            txDist.text = item.distance

            // FastClickUtil drops rapid repeat taps, so notifyStartOff, the callback and the click
            // tracking run at most once per accepted tap, and always in that order.
            btStartOff.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                OnlineStateBusinessService.getInstance()
                    .notifyStartOff()
                clickListener.invoke(navInfo, 11)

                Tracker
                    .trackClick(1, item.type, item.button?.text ?: "")
            }
        }

    }

    // 特色点
    private fun bindFeatures(
        extInfoLinearLayout: LinearLayout, info: List<StateDetectionItem.OfflineNotInHotBlock.LocationInfo.Feature?>
    ) {
        // Clearing first matters because holders are recycled: without it, each rebind would
        // append another set of feature rows to the old ones.
        extInfoLinearLayout.removeAllViews()
        if (info.isEmpty()) {
            extInfoLinearLayout.visibility = View.GONE
            return
        }

        extInfoLinearLayout.visibility = View.VISIBLE
        info.takeIf { it.isNotEmpty() }?.forEachIndexed { index, item ->
            if (item == null) {
                return
            }
            val binding = ExtInfoItemBinding.inflate(
                LayoutInflater.from(extInfoLinearLayout.context),
                extInfoLinearLayout,
                false
            )
            item.let {
                binding.tvFeatureText.text = it.text

                if (!TextUtil.isEmpty(it.highlightText)) {
                    binding.tvFeatureHighlightText.text = it.highlightText
                    binding.tvFeatureHighlightText.setTextColor(parseColorOrDefault(it.highlightColor, R.color.color_666666))
                }
                // The icon is shown only when the feature has tips, even though the image comes
                // from iconUrl, since tapping it has nothing to display otherwise.
                if (!it.tips.isNullOrEmpty()) {
                    binding.ivIcon.visibility = View.VISIBLE
                    NetImageView.loadUrl(
                        binding.ivIcon,
                        it.iconUrl
                    )
                    binding.ivIcon.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            onExtInfoIconClick(it, binding, v)
                        }

                    })
                } else {
                    binding.ivIcon.visibility = View.GONE
                }
                // Inflating with the parent but without attaching gives the root layout params
                // generated by the LinearLayout, which are MarginLayoutParams. Every row after the
                // first gets a 4dp top margin; for example, three features give margins of 0, 4dp
                // and 4dp.
                val p = binding.root.layoutParams
                val params = if (p is ViewGroup.MarginLayoutParams) p else null
                if (index > 0) {
                    params?.topMargin = dimenPx(R.dimen._4_dp)
                }
                extInfoLinearLayout.addView(binding.root, params)
            }

        }

    }

    // 标签
    private fun bindLabels(
        extInfoLinearLayout: LinearLayout, info: List<StateDetectionItem.OfflineNotInHotBlock.LocationInfo.Label?>
    ) {
        // Clears the label row for the same recycling reason as in bindFeatures.
        extInfoLinearLayout.removeAllViews()
        if (info.isEmpty()) {
            extInfoLinearLayout.visibility = View.GONE
            return
        }

        extInfoLinearLayout.visibility = View.VISIBLE
        info.takeIf { it.isNotEmpty() }?.forEachIndexed { index, item ->
            if (item == null) {
                return
            }
            // The lambda is inline, so this return leaves bindLabels entirely. With five labels,
            // only indexes 0, 1 and 2 are added.
            if (index > 2) {//最多展示3个
                return
            }
            val binding = LabelBinding.inflate(
                LayoutInflater.from(extInfoLinearLayout.context),
                extInfoLinearLayout,
                false
            )
            item.let {
                binding.root.apply {
                    text = it.text
                    setTextColor(parseColorOrDefault(it.textColor, R.color.color_666666))
                    val bgColor = parseColorOrDefault(it.bgColor, R.color.color_14666666)
                    // The same colour is used for both gradient ends and all four corners get the
                    // 10dp radius, so each label is a solid rounded chip.
                    val radius = dimenPx(R.dimen._10_dp).toFloat()
                    background = GradientDrawable().applyGradient(
                        bgColor, bgColor,
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        radius, radius,
                        radius, radius
                    )
                }

                val p = binding.root.layoutParams
                val params = if (p is ViewGroup.MarginLayoutParams) p else null
                // Each label after the first is pushed 6dp right of its neighbour. The params are
                // written back onto the view so that addView without params still picks up the
                // margin.
                if (index > 0) {
                    params?.leftMargin = dimenPx(R.dimen._6_dp)
                    binding.root.layoutParams = params
                }
                extInfoLinearLayout.addView(binding.root)
            }
        }

    }

    private fun showBubble(content: String, anchor: View) {
        // Features whose tips are empty get no bubble at all.
        if (TextUtil.isEmpty(content)) {
            return
        }

        // The anchor's on-screen x coordinate is passed as the last argument of show, together
        // with a zero x offset and a dimenPx(R.dimen.__6_dp) y offset.
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        GuidePop.Builder()
            .setText(content)
            .setShowClose(true)
            .setWidth(dimenPx(R.dimen._198_dp))
            .setCancelOnTouchOutside(true)
            .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .setOffset(0)
            .build(anchor.context)
            .show(
                anchor,
                0,
                dimenPx(R.dimen.__6_dp),
                location[0]
            )
    }

    /**
     * The clicked view v is not used; the bubble is always anchored to this row's ivIcon.
     */
    private fun onExtInfoIconClick(
        feature: StateDetectionItem.OfflineNotInHotBlock.LocationInfo.Feature,
        binding: ExtInfoItemBinding,
        v: View?
    ) {
        showBubble(
            feature.tips,
            binding.ivIcon
        )
    }

}
