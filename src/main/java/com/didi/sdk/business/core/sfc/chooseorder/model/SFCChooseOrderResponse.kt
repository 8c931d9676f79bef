package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of the choose-order page: the orders a carpool travel may take.
 */
class SFCChooseOrderResponse : BaseNetResponse() {
    /**
     * Private; callers read it through getPageData, which is null when the answer has no data.
     */
    private var data: PageData? = null

    fun getPageData(): PageData? = data

    class PageData {
        var title: String? = null
        /**
         * Each order is a plain key-value map, not a typed model.
         */
        var orders: List<Map<String, Any>>? = null
    }
}
