// Stand-in for the vendor business SDK's dialog locator: shows a DialogInfo as a dialog fragment on
// the page; each button reports its style as the id, dismissing by back or outside reports 0. The
// page-show event is tracked when the dialog shows.
package com.didi.sdk.business.api;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class DialogServiceLocator {
    private static final DialogServiceLocator INSTANCE = new DialogServiceLocator();

    public static DialogServiceLocator getInstance() {
        return INSTANCE;
    }

    public DialogFragment show(FragmentActivity activity, DialogServiceProvider.DialogInfo info,
                               DialogServiceProvider.OnButtonClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        InfoDialog dialog = new InfoDialog();
        dialog.info = info;
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), "DialogServiceLocator");
        if (info.pageShowEvent != null) {
            BusinessTracker.getInstance().trackEvent(info.pageShowEvent.eventId, info.pageShowEvent.params);
        }
        return dialog;
    }

    public static class InfoDialog extends DialogFragment {
        DialogServiceProvider.DialogInfo info;
        DialogServiceProvider.OnButtonClickListener listener;
        private boolean answered;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle(info.title).setMessage(info.message);
            for (DialogServiceProvider.DialogInfo.DialogButtonInfo button : info.buttons) {
                DialogInterface.OnClickListener click = (d, w) -> answer(button.style);
                if (button.emphasized) {
                    builder.setPositiveButton(button.text, click);
                } else {
                    builder.setNegativeButton(button.text, click);
                }
            }
            return builder.create();
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            answer(0);
        }

        private void answer(int which) {
            if (!answered && listener != null) {
                answered = true;
                listener.onButtonClick(which, 0, null);
            }
        }
    }
}
