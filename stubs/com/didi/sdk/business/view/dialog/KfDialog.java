// Stand-in for the vendor's dialog base, over a platform dialog.
package com.didi.sdk.business.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class KfDialog extends Dialog {
    public interface ButtonListener {
        void confirm();

        void cancel();
    }

    protected ButtonListener buttonListener;

    public KfDialog(Context context) {
        super(context);
    }

    public void setButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    public interface OnButtonClickListener {
        void cancel();

        void onConfirm();
    }
}
