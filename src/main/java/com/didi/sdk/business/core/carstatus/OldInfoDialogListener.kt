/*
 * Button listener for a KfDialog that, on confirm, opens either the right or the left URL from the
 * online-status response, chosen by isRight, and then dismisses the dialog. Cancel does nothing
 * here.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldInfoDialogListener(
        private val isRight: Boolean,
        private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
        private val context: Context?,
        private val dialogController: DialogController) : KfDialog.OnButtonClickListener {
    override fun cancel() {
    }

    override fun onConfirm() {
        var url = if (isRight) data.right_url else data.left_url
        // The page opens only when the chosen URL is non-empty and a context was given, but the
        // dialog is dismissed in every case.
        if (!TextUtil.isEmpty(url) && context != null) {
            PageNameProvider.getInstance().openUrl(context, url)
        }
        dialogController.dismiss()
    }

}
