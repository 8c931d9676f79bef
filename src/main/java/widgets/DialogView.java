/*
 * A loading dialog built in code: a centered vertical layout holding a spinner above a text view
 * becomes the dialog's content. The static create builds the dialog through a WidgetFactory and
 * then sets the message and whether back cancels it, so a dialog from any factory gets the same
 * setup. isDialogShowing reports the platform's showing state.
 */
package widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small loading dialog: a spinner above a message.
 */
public class DialogView extends Dialog {

    private final TextView messageView;

    public DialogView(Context context, boolean dimEnable) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        content.addView(messageView);
        setContentView(content);
        // Dialogs dim what is behind them by default, so the flag is cleared only when dimming is
        // off; the step is skipped when the dialog has no window.
        if (!dimEnable && getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Builds the dialog through the factory, with its message and whether back cancels it.
     */
    public static DialogView create(Context context, String message, boolean cancelable, boolean dimEnable,
                                    WidgetFactory factory) {
        DialogView dialog = factory.create(context, dimEnable);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public boolean isDialogShowing() {
        return isShowing();
    }
}
