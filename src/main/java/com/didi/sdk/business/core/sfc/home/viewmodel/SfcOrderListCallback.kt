/*
 * Routes order-list replies to the view model with the requestType given at construction, in the
 * same way as BusinessOrderListCallback. Errno 0 is treated as success; anything else, including a
 * null response or a transport error, is treated as failure.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

internal class SfcOrderListCallback(
    private val model: SFCMatchOrderListViewModel,
    private val requestType: Int
) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        if (response != null && response.errno == 0) {
            model.handleOrderListSuccess(requestType, response)
        } else {
            model.handleOrderListFailure(requestType, response)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.handleOrderListFailure(requestType, response)
    }
}
