package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of the travel status check: data.status is the travel's state.
 */
class CheckTravelStatusResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        /**
         * Null when the answer leaves out status; do not read that as zero.
         */
        var status: Int? = null
    }
}
