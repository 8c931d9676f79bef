package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

/**
 * Requests the status of the given travel; the outcome goes to [block].
 */
suspend fun requestTravelStatus(travelId:String, block: (Boolean, Int?, String?) -> Unit) {
    // The callback, not this function, reports the outcome, so nothing is returned here.
    SFCHomeBiz.checkTravelStatus(travelId, CheckTravelStatusCallback(block))
}
