/*
 * Single-button listener for a system intercept dialog. Confirm notifies the callback through
 * onSuccess, opens the button's URL if it is non-empty, and dismisses the dialog. Cancel does
 * nothing here.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptConfirmListener(private val info: DialogServiceProvider.DialogInfo.DialogButtonInfo?, private val confirmCallback: DialogServiceProvider.Callback<Any?>?,
                                      private val activity: Activity, private val dialogController: DialogController
) : KfDialog.OnButtonClickListener {
    override fun cancel() {
    }

    override fun onConfirm() {
        // A null info skips both the callback and the URL, but the dialog is still dismissed.
        if (info != null) {
            val event = info.clickEvent
            confirmCallback?.onSuccess(null, null, null)
            if (!TextUtil.isEmpty(info.url)) {
                PageNameProvider.getInstance().openUrl(activity, info.url)
            }
        }
        dialogController.dismiss()
    }

}
