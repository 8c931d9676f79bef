/*
 * Button listener for a KfDialog where each button opens a URL from the online-status response and
 * then dismisses the dialog. Cancel uses right_url and confirm uses left_url.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldInterceptDialogListener(private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData, private val dialogController: DialogController,
                                 private val context: Context?) : KfDialog.OnButtonClickListener {
    override fun cancel() {
        val url = data.right_url
        openUrl(url)
        dialogController.dismiss()
    }

    override fun onConfirm() {
        val url = data.left_url
        openUrl(url)
        dialogController.dismiss()
    }

    /**
     * Skips opening when there is no context or the URL is empty, and the callers still dismiss
     * the dialog either way.
     */
    private fun openUrl(url: String) {
        if (context != null && !TextUtil.isEmpty(url)) {
            PageNameProvider.getInstance().openUrl(context, url)
        }
    }

}
