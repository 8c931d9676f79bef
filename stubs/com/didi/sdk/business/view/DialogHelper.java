// Stand-in for the vendor business SDK's dialog helper: shows a dialog fragment through the given
// fragment manager; with no manager (no FragmentActivity on top) nothing is shown.
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager fragmentManager, DialogFragment dialog, int type) {
        if (fragmentManager == null || dialog == null || fragmentManager.isStateSaved()) {
            return;
        }
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }
}
