// Stand-in for the vendor safety base SDK's loading dialog: a small non-cancelable dialog with an
// icon.
package com.didichuxing.dfbasesdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

public class DiSafetyLoading {
    private final Dialog dialog;
    private final ImageView icon;

    public DiSafetyLoading(Context context) {
        dialog = new Dialog(context);
        icon = new ImageView(context);
        dialog.setContentView(icon);
        dialog.setCancelable(false);
    }

    public DiSafetyLoading setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
