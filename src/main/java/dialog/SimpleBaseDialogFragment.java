/*
 * A DialogFragment whose behaviour comes from an immutable config made by a builder. Cancelability
 * is set as soon as the config is given. Outside-touch cancel and the window size are applied in
 * onStart, once the dialog and its window exist.
 */
package dialog;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose window follows a {@link DialogConfig}: cancelable, canceled on touch
 * outside, and the window's width and height, applied each time the dialog starts.
 */
public class SimpleBaseDialogFragment extends DialogFragment {

    private DialogConfig dialogConfig;

    /**
     * Takes a non-null config. If it is set after onStart, the window settings wait for the next
     * start.
     */
    public void setDialogConfig(DialogConfig dialogConfig) {
        this.dialogConfig = dialogConfig;
        setCancelable(dialogConfig.cancelable);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no config, or when the fragment shows no dialog, the platform defaults are kept.
        if (dialogConfig == null || dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(dialogConfig.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // The sizes are pixels or LayoutParams constants such as WRAP_CONTENT or MATCH_PARENT.
            window.setLayout(dialogConfig.width, dialogConfig.height);
        }
    }

    public static class DialogConfig {
        public final boolean cancelable;
        public final boolean canceledOnTouchOutside;
        public final int width;
        public final int height;

        private DialogConfig(Builder builder) {
            cancelable = builder.cancelable;
            canceledOnTouchOutside = builder.canceledOnTouchOutside;
            width = builder.width;
            height = builder.height;
        }

        /**
         * The defaults are cancelable, canceled on outside touch, and wrap-content in both
         * directions. The setters chain, and build copies the current values.
         */
        public static class Builder {
            private boolean cancelable = true;
            private boolean canceledOnTouchOutside = true;
            private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            public Builder setCancelable(boolean cancelable) {
                this.cancelable = cancelable;
                return this;
            }

            public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
                this.canceledOnTouchOutside = canceledOnTouchOutside;
                return this;
            }

            public Builder setWidth(int width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(int height) {
                this.height = height;
                return this;
            }

            public DialogConfig build() {
                return new DialogConfig(this);
            }
        }
    }
}
