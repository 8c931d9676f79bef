package el

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse

/**
 * Rows of the carpool order list.
 */
sealed class OrderListItem {
    /** One order card. */
    class OrderCardItem(val order: SFCOrderResponse.Order?) : OrderListItem()
}
