/*
 * The dialog builds its whole view once in onCreate, from the DialogData set before it is shown.
 * The view is a vertical column: the content text, then four buttons in the order link, privacy
 * link, agree, disagree. The link buttons report to the LinkClickListener, and the other two
 * report to buttonListener, inherited from KfDialog, as confirm and cancel.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.view.dialog.KfDialog;

/**
 * The agreement dialog: title, content, the agreement and privacy links, and agree/disagree
 * buttons, which answer through the button listener.
 */
public class AgreementDialog extends KfDialog {

    public static class DialogData {
        public String title;
        public String content;
        public String linkText;
        public String privacyLinkText;
        public String agreeBtnText;
        public String disagreeBtnText;
    }

    /**
     * Starts as an empty DialogData, so a dialog shown without setDialogData has blank texts
     * instead of failing.
     */
    private DialogData data = new DialogData();
    private LinkClickListener linkClickListener;

    public AgreementDialog(Context context) {
        super(context);
    }

    /**
     * Takes effect only if called before onCreate, since the views are built there. onCreate also
     * reads fields from data, so it must not be null by then.
     */
    public void setDialogData(DialogData data) {
        this.data = data;
    }

    public void setLinkClickListener(LinkClickListener listener) {
        this.linkClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(data.title);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView content = new TextView(getContext());
        content.setText(data.content);
        root.addView(content);
        root.addView(button(data.linkText, () -> {
            // The listener is read at click time, so it can be set or replaced after the dialog is
            // shown; if none is set, the click does nothing.
            if (linkClickListener != null) {
                linkClickListener.onLinkClick();
            }
        }));
        root.addView(button(data.privacyLinkText, () -> {
            if (linkClickListener != null) {
                linkClickListener.onPrivacyLinkClick();
            }
        }));
        root.addView(button(data.agreeBtnText, () -> {
            if (buttonListener != null) {
                buttonListener.confirm();
            }
        }));
        root.addView(button(data.disagreeBtnText, () -> {
            if (buttonListener != null) {
                buttonListener.cancel();
            }
        }));
        setContentView(root);
    }

    /**
     * Each button runs its Runnable on click, which keeps the four button set-ups in onCreate
     * uniform.
     */
    private Button button(String text, Runnable onClick) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> onClick.run());
        return button;
    }
}
