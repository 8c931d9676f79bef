/*
 * Handles the result of an end-off intercept dialog. On success it calls endOff with fresh
 * EndOffParams, but only when the intercept data's type is 1. On either success or failure it then
 * calls EndOffInterveneDialog.show(false).
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

internal class EndOffInterceptCallback(private val interceptData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData) : DialogServiceProvider.SimpleCallback<Any?>() {
    override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) {
        if (interceptData.type == 1) {
            OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.createParams())
        }
        EndOffInterveneDialog.show(false)
    }

    /**
     * Failure never calls endOff, whatever the type is, but it still makes the same show(false)
     * call as success.
     */
    override fun onFailure(dialogOrderId: String?, response: Any?, key: String?) {
        EndOffInterveneDialog.show(false)
    }

}
