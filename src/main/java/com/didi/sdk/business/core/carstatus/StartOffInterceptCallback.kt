/*
 * Dialog callback that starts the online state through OnlineStateBusinessService when the
 * intercept dialog reports success. onFailure is not overridden here.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

internal class StartOffInterceptCallback : DialogServiceProvider.SimpleCallback<Any?>() {
    override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) {
        OnlineStateBusinessService.getInstance().startOff()
    }
}
