package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of the pre-cancel check: what cancelling the travel would mean for the driver.
 */
class SFCPreCancelTravelResponse : BaseNetResponse() {
    /**
     * Null when the answer has no data; the callback posts it as it is.
     */
    var data: Data? = null

    class Data {
        var title: String? = null
        var content: String? = null
    }
}
