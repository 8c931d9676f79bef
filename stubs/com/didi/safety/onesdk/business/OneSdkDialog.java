// Stand-in for the vendor safety OneSDK's dialogs of the eID guide: exit confirm, NFC off, init and
// read errors, each with an optional "use the backup card" button.
package com.didi.safety.onesdk.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.didi.safety.onesdk.R;

import dialog.DialogHelper;

public class OneSdkDialog {
    private final Activity activity;
    private BuryPoint.Builder buryInfo;
    private int themeColor;
    private AlertDialog shown;

    public OneSdkDialog(Activity activity) {
        this.activity = activity;
    }

    public OneSdkDialog setBuryInfo(BuryPoint.Builder info) {
        this.buryInfo = info;
        return this;
    }

    public OneSdkDialog setThemeColor(int color) {
        this.themeColor = color;
        return this;
    }

    public void showExitConfirm(DialogHelper.ClickListener cancel, DialogHelper.ClickListener confirm) {
        show(null, activity.getString(R.string.safety_jalnovel_exit_confirm), R.string.safety_jalnovel_exit, confirm,
                R.string.safety_jalnovel_cancel, cancel);
    }

    public void showNfcClosed(View content, DialogHelper.ClickListener ok) {
        show(content, null, R.string.safety_jalnovel_ok, ok, 0, null);
    }

    public void showNfcClosedWithBackup(View content, DialogHelper.ClickListener backup, DialogHelper.ClickListener ok) {
        show(content, null, R.string.safety_jalnovel_use_backup, backup, R.string.safety_jalnovel_ok, ok);
    }

    public void showInitFail(int code, DialogHelper.ClickListener ok) {
        show(null, activity.getString(R.string.safety_jalnovel_eid_init_fail, code), R.string.safety_jalnovel_ok, ok, 0, null);
    }

    public void showInitFailWithBackup(int code, DialogHelper.ClickListener backup, DialogHelper.ClickListener ok) {
        show(null, activity.getString(R.string.safety_jalnovel_eid_init_fail, code), R.string.safety_jalnovel_use_backup, backup,
                R.string.safety_jalnovel_ok, ok);
    }

    public void showError(int code, DialogHelper.ClickListener ok) {
        show(null, activity.getString(R.string.safety_jalnovel_eid_read_fail, code), R.string.safety_jalnovel_ok, ok, 0, null);
    }

    public void showErrorWithBackup(int code, DialogHelper.ClickListener backup, DialogHelper.ClickListener ok) {
        show(null, activity.getString(R.string.safety_jalnovel_eid_read_fail, code), R.string.safety_jalnovel_use_backup, backup,
                R.string.safety_jalnovel_ok, ok);
    }

    private void show(View content, String message, int positive, final DialogHelper.ClickListener onPositive,
                      int negative, final DialogHelper.ClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false)
                .setPositiveButton(positive, (d, w) -> {
                    if (onPositive != null) onPositive.onClick();
                });
        if (negative != 0) {
            builder.setNegativeButton(negative, (d, w) -> {
                if (onNegative != null) onNegative.onClick();
            });
        }
        if (content != null) {
            builder.setView(content);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        shown = builder.show();
        if (buryInfo != null) {
            new BuryPoint(buryInfo).logDetail("dialog " + (message != null ? message : "view"));
        }
        if (themeColor != 0) {
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }
}
