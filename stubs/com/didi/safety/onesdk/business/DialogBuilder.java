// Stand-in for the vendor safety OneSDK's exit dialog of the capture guide: "leave" ends the flow,
// "stay" closes the dialog.
package com.didi.safety.onesdk.business;

import android.app.Activity;
import android.app.AlertDialog;

import com.didi.safety.onesdk.R;

import dialog.DialogHelper;

public class DialogBuilder {
    private final Activity activity;
    private BuryPoint.Builder params;
    private int themeColor;
    private AlertDialog shown;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public DialogBuilder setParams(BuryPoint.Builder params) {
        this.params = params;
        return this;
    }

    public DialogBuilder setThemeColor(int color) {
        this.themeColor = color;
        return this;
    }

    /** ok: the "stay" button; cancel: the "leave" button. */
    public void show(final DialogHelper.ClickListener ok, final DialogHelper.ClickListener cancel) {
        shown = new AlertDialog.Builder(activity).setCancelable(false)
                .setMessage(R.string.safety_jalnovel_exit_confirm)
                .setPositiveButton(R.string.safety_jalnovel_cancel, (d, w) -> {
                    if (ok != null) ok.onClick();
                })
                .setNegativeButton(R.string.safety_jalnovel_exit, (d, w) -> {
                    if (cancel != null) cancel.onClick();
                })
                .show();
        if (params != null) {
            new BuryPoint(params).logDetail("dialog exit");
        }
        if (themeColor != 0) {
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }
}
