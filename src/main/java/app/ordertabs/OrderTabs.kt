/*
 * Supplies a new mutable list of order tab types holding only HH_SELECTOR.
 */
package app.ordertabs

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class OrderTabs {
    companion object {
        fun orderTabs(): MutableList<OrderTabType> {
            return mutableListOf(OrderTabType.HH_SELECTOR)
        }
    }
}
