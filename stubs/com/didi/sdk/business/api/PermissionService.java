// Stand-in for the vendor business SDK's permission contract: a permission (its Android names, a
// description, whether Settings is needed and whether its own dialog is shown), the callbacks and
// the handler that checks and requests it.
package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

public interface PermissionService {
    class Permission {
        public final String[] string;
        public final String desc;
        private final boolean needsSettings;
        private final boolean dialogShown;

        public Permission(String[] string, String desc, boolean needsSettings, boolean dialogShown) {
            this.string = string;
            this.desc = desc;
            this.needsSettings = needsSettings;
            this.dialogShown = dialogShown;
        }

        public boolean needsSettings() {
            return needsSettings;
        }

        public boolean isDialogShown() {
            return dialogShown;
        }
    }

    interface PermissionCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    interface PermissionListener {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    interface PermissionHandler {
        boolean checkPermission(FragmentActivity activity, Permission permission, boolean needPreHandle);

        void handlePermission(FragmentActivity activity, Permission permission, boolean needPreHandle,
                              PermissionListener callback);

        int requestPermission(FragmentActivity activity, Permission permission, PermissionCallback callback);
    }

    /** The permission flow's own tips and dialogs. */
    interface PermissionUi {
    }
}
