/*
 * Applies the home index reply to the view model. A valid reply updates the index only when its
 * content differs, and an invalid reply takes the same path as a network error.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

/**
 * 请求首页
 *
 */
class SFCIndexCallback(val model: SFCHomeViewModel) : NetRequestCallback<SFCIndexResponse> {
    override fun onReceiveResponse(id: String?, result: SFCIndexResponse?) {
        if (result != null && result.errno == 0 && result.data != null) {
            // Both sides are serialized to JSON and compared as strings, so an unchanged reply
            // skips updateIndex.
            if (Gson().toJson(model.homeState.indexData) != Gson().toJson(result.data)) {
                model.updateIndex(result)
            }
        } else {
            // A reply with a nonzero errno or no data is passed as the error reason, since it is
            // itself a BaseNetResponse.
            onReceiveError(id, result)
        }
    }

    override fun onReceiveError(id: String?, reason: BaseNetResponse?) {
        // Flags the error, clears the cached index and posts a null travel before finishing the
        // load.
        model.errorLiveData.postValue(true)
        model.homeState.indexData = null
        model.travelLiveData.postValue(null)
        model.notifyLoadFinished()
    }

}
