/*
 * Turns the strive-order check reply into a yes or no answer. It clears the loading indicator,
 * then calls checkResultBlock with true only when errno is 0. On a non-zero errno or a network
 * error, it shows the server message and passes false.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager as LoadingUtil
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 检查抢单订单的回调
 */
internal class CheckStriveOrderCallback(private val checkResultBlock: (Boolean) -> Unit) : NetRequestCallback<BaseNetResponse> {

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        LoadingUtil.instance().dismiss()
        if (response != null && response.errno == 0) {
            checkResultBlock.invoke(true)
        } else {
            ToastUtil.instance().showToast(response?.errmsg)
            // Each reply path invokes the block exactly once.
            checkResultBlock.invoke(false)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingUtil.instance().dismiss()
        ToastUtil.instance().showToast(response?.errmsg)
        checkResultBlock.invoke(false)
    }
}
