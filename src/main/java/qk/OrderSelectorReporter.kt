/*
 * Sends analytics events for the order selection screen through BusinessTracker, with one static
 * method per user action or page change. Each method that takes arguments builds a fresh map keyed
 * by fixed field names and puts its arguments in unchanged, nulls included. It then passes that
 * map with a fixed event name. The refresh event is sent with no map at all.
 */
package qk

import com.didi.sdk.business.api.BusinessTracker

class OrderSelectorReporter {

    companion object {

        /**
         * Page identifiers are exposed as compile-time constants, so Java and Kotlin callers
         * inline the string values.
         */
        const val ORDER_SELECTOR_INSTANT_PAGE = "order_selector_instant_list"
        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE = "order_selector_instant_intercept"
        const val ORDER_SELECTOR_PAGE = "order_selector"

        @JvmStatic
        fun reportPageSwitch(sessionId: String?, status: Int) {
            // A new map per call means no parameters carry over from one event to the next; the
            // Int status is boxed into the Any? value.
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["status"] = status
            BusinessTracker.getInstance().trackEvent("hh_choose_order_pg_sw", params)
        }

        @JvmStatic
        fun reportCardPick(sessionId: String?, orderId: String?, module: Int) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["order_id"] = orderId
            params["module"] = module
            BusinessTracker.getInstance().trackEvent("hh_choose_order_card_pick_ck", params)
        }

        @JvmStatic
        fun reportRefresh() {
            // Uses the parameterless tracker call, so this event carries no session_id to link it
            // with the other events.
            BusinessTracker.getInstance()
                .trackEventWithoutParams("hh_choose_order_refresh_ck")
        }

        @JvmStatic
        fun reportCardSwitch(sessionId: String?, orderId: String?, module: Int) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["order_id"] = orderId
            params["module"] = module
            // Card switch adds a fixed page label that reportCardPick does not send, though the
            // two otherwise send the same fields.
            params["page"] = "选单大厅"
            BusinessTracker.getInstance().trackEvent("hh_choose_order_card_sw", params)
        }

        @JvmStatic
        fun reportPageDismiss(sessionId: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            BusinessTracker.getInstance().trackEvent("hh_choose_order_pg_sd", params)
        }

        @JvmStatic
        fun reportSortIconClick(sessionId: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            params["page"] = "选单大厅"
            BusinessTracker.getInstance()
                .trackEvent("hh_choose_order_sort_icon_ck", params)
        }

        @JvmStatic
        fun reportSortConfirm(sessionId: String?, sortName: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["session_id"] = sessionId
            // sortName goes in as given, so a null name is stored as a null value under sort_name.
            params["sort_name"] = sortName
            params["page"] = "选单大厅"
            BusinessTracker.getInstance()
                .trackEvent("hh_choose_order_sort_confirm_ck", params)
        }
    }
}
