package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The carpool match-order list page's view model; checkStriveOrder runs on it.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    /**
     * These are private, but the getters below return the MutableLiveData itself, so callers can
     * also post to them.
     */
    private val businessAreaLiveData = MutableLiveData<List<SFCBusinessAreaResponse.Area>?>()
    private val destCountyLiveData = MutableLiveData<List<SFCDestCountyResponse.Area>?>()
    /** The order list answer with the request kind (requestType) that asked for it. */
    val orderListLiveData = MutableLiveData<Pair<Int, SFCOrderResponse>>()
    /** The request kind whose order list failed, with the failed answer (null on none). */
    val orderListFailLiveData = MutableLiveData<Pair<Int, BaseNetResponse?>>()

    fun getBusinessAreaLiveData() = businessAreaLiveData

    fun getDestCountyLiveData() = destCountyLiveData

    fun handleOrderListSuccess(requestType: Int, response: SFCOrderResponse) {
        // postValue works from any thread; two posts before delivery leave only the later pair.
        orderListLiveData.postValue(requestType to response)
    }

    fun handleOrderListFailure(requestType: Int, response: BaseNetResponse?) {
        // The response may be null on a transport failure; the requestType still says which list
        // failed.
        orderListFailLiveData.postValue(requestType to response)
    }
}
