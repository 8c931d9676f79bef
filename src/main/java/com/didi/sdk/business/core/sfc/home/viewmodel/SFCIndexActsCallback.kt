/*
 * Stores the operations entry list from the reply in the shared home state, or clears it on error,
 * then signals the view model that this load has finished.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 *运营入口回调
 */
class SFCIndexActsCallback(val model: SFCHomeViewModel) : NetRequestCallback<SFCActResponse> {

    override fun onReceiveResponse(id: String?, result: SFCActResponse?) {
        // A null result leaves actList null, the same as the error path.
        model.homeState.actList = result?.data
        model.notifyLoadFinished()
    }

    override fun onReceiveError(id: String?, reason: BaseNetResponse?) {
        model.homeState.actList = null
        model.notifyLoadFinished()
    }
}
