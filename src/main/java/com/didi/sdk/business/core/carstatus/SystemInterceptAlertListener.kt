/*
 * Routes the two buttons of a system intercept alert to the shared callback and to each button's
 * optional URL, then dismisses the dialog. The cancel button reports onSuccess and the confirm
 * button reports onFailure, each with all-null arguments.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

/**
 * 系统干预弹窗按钮点击事件监听器
 */
class SystemInterceptAlertListener(
        private val confirmInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
        private val confirmCallback: DialogServiceProvider.Callback<Any?>?,
        private val activity: Activity,
        private val dialogController: DialogController,
        private val cancelInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?) : KfDialog.OnButtonClickListener {

    override fun cancel() {
        // With no cancel button info, the callback is not notified and no URL opens, so only the
        // dismiss runs.
        if (cancelInfo != null) {
            val event = cancelInfo.clickEvent
            confirmCallback?.onSuccess(null, null, null)
            if (!TextUtil.isEmpty(cancelInfo.url)) {
                PageNameProvider.getInstance().openUrl(activity, cancelInfo.url)
            }
        }
        dialogController.dismiss()
    }

    override fun onConfirm() {
        if (confirmInfo != null) {
            val event = confirmInfo.clickEvent
            confirmCallback?.onFailure(null, null, null)
            // The URL opens only after the callback has been notified, so the callback runs before
            // any page navigation starts.
            if (!TextUtil.isEmpty(confirmInfo.url)) {
                PageNameProvider.getInstance().openUrl(activity, confirmInfo.url)
            }
        }
        dialogController.dismiss()
    }

}
