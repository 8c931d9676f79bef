/*
 * Network callback that routes the pre-cancel answer into the choose-order view model: success
 * posts its data for observers, and any failure turns into a toast through showError.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Hands the pre-cancel info to the view model; a failed answer shows its message instead.
 */
class PreCancelTravelInfoCallback(
    private val viewModel: SFCChooseOrderViewModel,
) : NetRequestCallback<SFCPreCancelTravelResponse> {

    override fun onReceiveResponse(id: String?, response: SFCPreCancelTravelResponse?) {
        // Only errno 0 counts as success; a null response or any other errno shows the server's
        // message, which may itself be null.
        if (response != null && response.errno == 0) {
            viewModel.preCancelInfoLiveData.postValue(response.data)
        } else {
            viewModel.showError(response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.showError(response?.errmsg)
    }
}
