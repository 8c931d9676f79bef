package com.peltelin.driver.app.third.audiorecorder

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import base.ActivityStack
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog
import com.didi.sdk.foundation.permission.HHPermissionConstants
import com.didi.sdk.foundation.permission.PermissionConstants
import com.peltelin.driver.R

/**
 * The recorder's mic permission tips: each scene's tip is a dialog on the page it is given, whose
 * button runs the tip's action; it stays up until the recorder dismisses it.
 */
object MicTipsViewService : BizViewService {

    /**
     * A plain text view: the mic window title, a newline, then the content.
     */
    override fun getPermissionFloatCardView(activity: FragmentActivity) = TextView(activity).apply {
        text = "${PermissionConstants.getMicWindowTitle()}\n${PermissionConstants.getMicWindowContent()}"
    }

    override fun showDefaultTips(activity: FragmentActivity, scene: Int, action: () -> Unit) =
        show(activity, PermissionConstants.getMicWindowContent(), action)

    /**
     * Pre-ride uses the start-off content; listening and order serving share the dialog content;
     * default and AI share the window content. The scene does not change the text.
     */
    override fun showPreRideTips(activity: FragmentActivity, scene: Int, action: () -> Unit) =
        show(activity, HHPermissionConstants.getMicStartOffContent(), action)

    override fun showListeningTips(activity: FragmentActivity, scene: Int, action: () -> Unit) =
        show(activity, PermissionConstants.getMicDialogContent(), action)

    override fun showOrderServingTips(activity: FragmentActivity, scene: Int, action: () -> Unit) =
        show(activity, PermissionConstants.getMicDialogContent(), action)

    override fun showAiTips(activity: FragmentActivity, scene: Int, action: () -> Unit) =
        show(activity, PermissionConstants.getMicWindowContent(), action)

    /**
     * Shown as a toast, with no dialog to dismiss.
     */
    override fun showTips(msg: String) = ToastUtil.getInstance().showToast(msg)

    /**
     * Each call shows a new dialog; earlier ones are not closed.
     */
    private fun show(activity: FragmentActivity, content: String, action: () -> Unit): BizDialog {
        // The null listener leaves the button in place, and the click listener set below replaces
        // its handling.
        val dialog = AlertDialog.Builder(activity).setTitle(PermissionConstants.getMicDialogTitle())
            .setMessage(content).setPositiveButton(R.string.confirm, null).show()
        // Set after show, so a tap runs the action without closing the tip.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { action() }
        // The recorder gets only dismiss; the AlertDialog itself is not exposed.
        return object : BizDialog {
            // A tip whose page has closed went with its page.
            override fun dismiss() {
                // The page is checked against ActivityStack at dismiss time, not when the tip was
                // shown.
                if (activity in ActivityStack.getInstance().activities) dialog.dismiss()
            }
        }
    }
}
