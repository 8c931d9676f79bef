/*
 * Handles the reply to the business-area request. It dismisses the loading indicator, then on
 * errno 0 posts the area list to the view model's business-area holder; otherwise it shows the
 * server's error message as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager as LoadingUtil
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

internal class BusinessAreaCallback(
    private val model: SFCMatchOrderListViewModel
) : NetRequestCallback<SFCBusinessAreaResponse> {
    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        // Dismissed before branching, so success and failure both clear the spinner.
        LoadingUtil.instance().dismiss()
        if (response != null && response.errno == 0) {
            // A null content or area is posted as null, so observers receive null too.
            model.getBusinessAreaLiveData().postValue(response.getContent()?.getArea())
        } else {
            ToastUtil.instance().showToast(response?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingUtil.instance().dismiss()
        ToastUtil.instance().showToast(response?.errmsg)
    }
}
