// Stand-in for the vendor business SDK's bottom-style dialog: an icon, the title, the message and a
// button for each of the dialog's buttons, which closes it. Subclasses restyle the icon and title
// through getIconView() and getTitleView(), which run once the views are made.
package com.didi.sdk.business.view.dialog.hh.bottom_style;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.tools.widgets.KfTextView;

public class HHDialogFragment extends DialogFragment {
    private final DialogServiceProvider.DialogInfo dialogInfo;
    private ImageView iconView;
    private KfTextView titleView;

    public HHDialogFragment(DialogServiceProvider.DialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        iconView = new ImageView(context);
        root.addView(iconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = new KfTextView(context);
        titleView.setText(dialogInfo.title);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(dialogInfo.message);
        root.addView(messageView);
        for (DialogServiceProvider.DialogInfo.DialogButtonInfo button : dialogInfo.buttons) {
            TextView buttonView = new TextView(context);
            buttonView.setText(button.text);
            buttonView.setOnClickListener(v -> dismissAllowingStateLoss());
            root.addView(buttonView);
        }
        getIconView();
        getTitleView();
        return root;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public KfTextView getTitleView() {
        return titleView;
    }
}
