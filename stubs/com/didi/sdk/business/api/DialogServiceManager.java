// Stand-in for the vendor business SDK's dialog service: shows a DialogInfo as a platform dialog;
// each button reports its type as the id.
package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.app.Activity;
import android.app.AlertDialog;

public class DialogServiceManager {
    private static final DialogServiceManager INSTANCE = new DialogServiceManager();

    public static DialogServiceManager getInstance() {
        return INSTANCE;
    }

    public AlertDialog showDialog(Activity activity, DialogServiceProvider.DialogInfo info,
                                  DialogServiceProvider.OnButtonClickListener listener) {
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(info.title).setMessage(info.message);
        for (int i = 0; i < info.buttons.size() && i < 2; i++) {
            DialogServiceProvider.DialogInfo.DialogButtonInfo button = info.buttons.get(i);
            if (i == 0) {
                builder.setNegativeButton(button.text, (d, w) -> listener.onButtonClick(button.type, 0, null));
            } else {
                builder.setPositiveButton(button.text, (d, w) -> listener.onButtonClick(button.type, 0, null));
            }
        }
        return builder.show();
    }

    /**
     * Builds the dialog as DialogServiceLocator's fragment (cancelable as its first button says) and
     * shows it on the given page when that is a FragmentActivity.
     */
    public DialogFragment createDialog(Context context, DialogServiceProvider.DialogInfo info) {
        DialogServiceLocator.InfoDialog fragment = new DialogServiceLocator.InfoDialog();
        fragment.info = info;
        fragment.setCancelable(info.buttons.isEmpty() || info.buttons.get(0).cancelable);
        if (context instanceof FragmentActivity) {
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "DialogServiceManager");
        }
        return fragment;
    }
}
