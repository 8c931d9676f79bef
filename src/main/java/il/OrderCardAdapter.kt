/*
 * Binds order cards for a multitype RecyclerView list: OrderCardAdapter inflates
 * ItemOrderCardBinding and passes each item to CardViewHolder.bind. bind fills the card's time,
 * route, price, tags and an optional top-right tag, and runs one-shot layout listeners that cap
 * the address widths so the distance labels fit. Taps on the card and on the invite button pass a
 * fast-click check, then call the constructor callbacks, then send a BusinessTracker event. The
 * constructor's travelId is reported in those events and decides their page value.
 */
package il

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bl.ItemOrderCardBinding
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.tools.applyColorGradientWithRadii
import com.didi.sdk.foundation.tools.parseColorOrDefault
import com.didi.sdk.foundation.tools.setTextOrClear
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.dpToPx
import com.didi.sdk.tools.utils.ktx.getColor
import el.OrderListItem.OrderCardItem
import me.drakeet.multitype.ItemViewBinder

/**
 * The two callbacks and travelId are passed unchanged to every holder, so each card reports clicks
 * the same way.
 */
class OrderCardAdapter(
        private val inviteBlock: (data: SFCOrderResponse.Order?, cheatModel: BroadOrderCheatModel?) -> Unit,
        private val cardClickBlock: (data: SFCOrderResponse.Order?) -> Unit,
        private val travelId: String? = null,
) : ItemViewBinder<OrderCardItem, OrderCardAdapter.CardViewHolder>() {
    override fun onBindViewHolder(holder: CardViewHolder, item: OrderCardItem) {
        // The adapter position controls only the card's top margin: position 0 gets 10dp and every
        // later card gets 0.
        holder.bind(item, holder.absoluteAdapterPosition)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardViewHolder {
        val binding = ItemOrderCardBinding.inflate(inflater, parent, false)
        return CardViewHolder(binding, inviteBlock, cardClickBlock, travelId)
    }

    /**
     * Holds one card's binding. bind can run again on the same holder when it is recycled, so bind
     * resets every field it touches.
     */
    class CardViewHolder(
            private val binding: ItemOrderCardBinding,
            private val inviteBlock: (data: SFCOrderResponse.Order?, cheatModel: BroadOrderCheatModel?) -> Unit,
            private val cardClickBlock: (data: SFCOrderResponse.Order?) -> Unit,
            private val travelId: String?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: OrderCardItem, position: Int) {
            val order = data.order
            binding.tvInviteBtn.setOrderId(order?.routeInfo?.orderId)
            binding.tvMatchText.setTextOrClear(order?.matchInfo?.text)
            binding.tvDepartureTime.text = order?.departure?.time

            val fromAddress = order?.routeInfo?.fromAddress ?: ""
            val fromDistance = order?.routeInfo?.fromDistance ?: ""
            // Shrink the address so the distance label keeps room on the same line
            binding.llFromAddress.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself before measuring, so it runs on only the first
                // layout pass after bind. The address width is the smaller of its text width and
                // the room left after the spacing and the distance text. The distance takes at
                // most half the row. Example: row 600px, spacing 54px, distance 100px gives a cap
                // of 446px, so a 700px address is cut to 446px. A 400px distance counts as 300px,
                // which gives a cap of 246px.
                override fun onGlobalLayout() {
                    binding.llFromAddress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val textView = binding.tvFromAddress
                    val layoutParam = textView.layoutParams
                    val layoutWidth = binding.llFromAddress.width
                    val distanceWidth = binding.tvFromDist.paint.measureText(fromDistance).toInt()
                    layoutParam.width = minOf(binding.tvFromAddress.paint.measureText(fromAddress).toInt(),
                            layoutWidth - ADDRESS_SPACE_WIDTH - minOf(distanceWidth, layoutWidth / 2))
                    textView.layoutParams = layoutParam
                }
            })
            // The text is set before layout runs. The listener measures the captured strings, not
            // the view's text.
            binding.tvFromAddress.text = fromAddress
            binding.tvFromDist.text = fromDistance

            val toAddress = order?.routeInfo?.toAddress ?: ""
            val toDistance = order?.routeInfo?.toDistance ?: ""
            // Works the same way as the start-address listener, using the destination row and its
            // distance.
            binding.llToAddress.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.llToAddress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val textView = binding.tvToAddress
                    val layoutParams = textView.layoutParams
                    val layoutWidth = binding.llToAddress.width
                    val distanceWidth = binding.tvToDist.paint.measureText(toDistance).toInt()
                    layoutParams.width = minOf(binding.tvFromAddress.paint.measureText(toAddress).toInt(),
                            layoutWidth - ADDRESS_SPACE_WIDTH - minOf(distanceWidth, layoutWidth / 2))
                    textView.layoutParams = layoutParams
                }
            })
            binding.tvToAddress.text = order?.routeInfo?.toAddress
            binding.tvToDist.text = toDistance

            // The price is built by TextUtil.buildPriceText with size 17, the orange resource
            // colour and the flag true.
            binding.tvPayPrice.text = TextUtil.buildPriceText(order?.price?.amount,
                    17, getColor(R.color.color_FA6528), true)

            binding.tvInviteBtn.text = order?.inviteInfo?.text

            val root = binding.root
            // The margin is changed only when the root already has MarginLayoutParams. Setting
            // layoutParams again makes the view use the new margin.
            val params: ViewGroup.MarginLayoutParams? = root.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                if (position > 0) {
                    params.topMargin = 0
                } else {
                    params.topMargin = dpToPx(R.dimen._10_dp)
                }
            }
            root.layoutParams = params

            // A missing order or missing tag list gives an empty tag list, so tags from a recycled
            // card are cleared.
            binding.tflTagFlowLayout.setTags(ArrayList(order?.tags ?: emptyList()))

            val tag = order?.topRightTag
            // The tag is shown only when it exists and its show flag is true. The title then moves
            // down to 25dp to make room for it. Otherwise the title sits at 15dp.
            if (tag != null && tag.show) {
                val layoutParams = binding.cardItemTitleLayout.layoutParams
                var params: ViewGroup.MarginLayoutParams? = null
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    params = layoutParams
                }
                params?.topMargin = dpToPx(R.dimen._25_dp)
                binding.tvTopRightTag.visibility = View.VISIBLE
                val defaultBgColor = R.color.color_FEF2E9
                // Colours that are missing or cannot be parsed fall back to the given resource
                // colours.
                val bgStartColor = parseColorOrDefault(tag.bgStartColor, defaultBgColor)
                val bgEndColor = parseColorOrDefault(tag.bgEndColor, defaultBgColor)
                val leftTopRightRoundS = dpToPx(R.dimen._16_dp).toFloat()
                val rightBottomRadius = dpToPx(R.dimen._8_dp).toFloat()
                binding.tvTopRightTag.text = tag.text
                binding.tvTopRightTag.setTextColor(parseColorOrDefault(tag.textColor, R.color.color_white))
                // Builds a left-to-right gradient from the two colours, with radius values 0,
                // 16dp, 0 and 8dp.
                binding.tvTopRightTag.background = applyColorGradientWithRadii(GradientDrawable(), bgStartColor, bgEndColor,
                        GradientDrawable.Orientation.LEFT_RIGHT, 0f, leftTopRightRoundS, 0f, rightBottomRadius)
            } else {
                binding.tvTopRightTag.visibility = View.GONE
                val layoutParams = binding.cardItemTitleLayout.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams.topMargin = dpToPx(R.dimen._15_dp)
                }
            }

            // Listeners are set again on each bind so they capture this bind's item and not a
            // recycled one.
            bindClickListeners(data)
        }

        private fun bindClickListeners(item: OrderCardItem) {
            binding.tvInviteBtn.setOnClickListener {
                onInviteClick(item, it)
            }

            binding.root.setOnClickListener {
                onCardClick(item, it)
            }
        }

        private fun onCardClick(data: OrderCardItem, view: View) {
            // A tap that FastClickUtil reports as too quick is dropped. No callback runs and no
            // event is tracked.
            if (FastClickUtil.isFastClick()) {
                return
            }

            // The callback runs before tracking, and it receives the order, which can be null.
            cardClickBlock.invoke(data.order)
            BusinessTracker.getInstance()
                    .trackEvent("hh_sfc_ordercard_ck", trackParams(data))
        }

        private fun onInviteClick(data: OrderCardItem, view: View) {
            if (FastClickUtil.isFastClick()) {
                return
            }
            // The cheat model is read from the button at tap time, after setOrderId gave the
            // button this card's order id during bind.
            inviteBlock.invoke(data.order, binding.tvInviteBtn.getCheatModel())
            BusinessTracker.getInstance()
                    .trackEvent("hh_sfc_ordercard_invite_ck", trackParams(data))
        }

        /**
         * Shared by both click events. order_id is null when the order or its route info is
         * missing.
         */
        private fun trackParams(data: OrderCardItem): Map<String, Any?> {
            return mapOf(
                    "travel_id" to travelId,
                    "order_id" to data.order?.routeInfo?.orderId,
                    "page" to if (TextUtil.isNotEmpty(travelId)) "sfc_home" else "sfc_join_order"
            )
        }
    }

    companion object {
        /**
         * Converted from dp to pixels once, on first use, and shared by every holder.
         */
        private val ADDRESS_SPACE_WIDTH = dpToPx(R.dimen._18_dp)
    }
}
