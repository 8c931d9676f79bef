/*
 * Applies choose-order page network results to the view model: every outcome first hides the
 * loading dialog and clears the loading flag, then posts page data, or null plus the error
 * message.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingManager as DialogManager
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcChooseOrderPageCallback(
    private val viewModel: SFCChooseOrderViewModel,
) : NetRequestCallback<SFCChooseOrderResponse> {

    override fun onReceiveResponse(id: String?, response: SFCChooseOrderResponse?) {
        DialogManager.getInstance().dismissLoading()
        // Uses postValue rather than setValue, so this still works if the callback runs off the
        // main thread.
        viewModel.loadingLiveData.postValue(false)
        // Only errno 0 counts as success; a null response or any other errno takes the error path.
        if (response != null && response.errno == 0) {
            viewModel.chooseOrderLiveData.postValue(response.getPageData())
        } else {
            viewModel.chooseOrderLiveData.postValue(null)
            viewModel.showError(response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        DialogManager.getInstance().dismissLoading()
        viewModel.loadingLiveData.postValue(false)
        viewModel.chooseOrderLiveData.postValue(null)
        viewModel.showError(response?.errmsg)
    }
}
