/*
 * Saves the fetched order list in the shared home state, or clears it on error, and in both cases
 * tells the view model this request is done.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 	拉单请求回调
 */
class TravelListCallback(val model: SFCHomeViewModel) : NetRequestCallback<SFCTravelResponse> {
    override fun onReceiveResponse(id: String?, result: SFCTravelResponse?) {
        // A null result or null data leaves travelList null, the same as on error.
        model.homeState.travelList = result?.data
        model.notifyLoadFinished()
    }

    override fun onReceiveError(id: String?, reason: BaseNetResponse?) {
        model.homeState.travelList = null
        model.notifyLoadFinished()
    }
}
