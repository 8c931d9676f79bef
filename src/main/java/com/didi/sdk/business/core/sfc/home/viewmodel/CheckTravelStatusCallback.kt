/*
 * Network callback for a travel-status check that hands the caller's lambda a success flag, the
 * travel status and a message. It closes the loading indicator on both the reply path and the
 * error path.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Dismisses the loading indicator and reports success, travel status and error message to [block].
 */
class CheckTravelStatusCallback(val block: (Boolean, Int?, String?) -> Unit) : NetRequestCallback<CheckTravelStatusResponse> {

    override fun onReceiveResponse(id: String?, result: CheckTravelStatusResponse?) {
        LoadingManager.getInstance().dismissLoading()
        // Success needs a non-null reply with errno 0. A reply with any other errno still passes
        // its status and errmsg to block, but with success false.
        val success = result != null && result.errno == 0
        val state = result?.data?.status
        block.invoke(success, state, result?.errmsg)

    }

    override fun onReceiveError(id: String?, reason: BaseNetResponse?) {
        LoadingManager.getInstance().dismissLoading()
        // On a transport error the status is always null, and only the message from reason, if
        // present, is forwarded.
        block.invoke(false,null, reason?.errmsg)
    }
}
