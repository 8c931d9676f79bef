/*
 * Holds the LiveData the choose-order screen observes for loading, page data and pre-cancel info;
 * callbacks such as the pre-cancel one fill it with postValue, which works from any thread.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse

/**
 * The carpool choose-order page's state: loading, page data and pre-cancel info.
 */
class SFCChooseOrderViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val chooseOrderLiveData = MutableLiveData<SFCChooseOrderResponse.PageData?>()
    val preCancelInfoLiveData = MutableLiveData<SFCPreCancelTravelResponse.Data?>()

    /**
     * Shows the toast directly, not through LiveData, so the message is not replayed to a new
     * observer.
     */
    fun showError(message: String?) {
        ToastUtil.getInstance().showToast(message)
    }
}
