// Stand-in for the vendor business SDK's dialog controller: dismisses the dialog it was given.
package com.didi.sdk.business.view.dialog;

import android.app.Dialog;

public class DialogController {
    private final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
