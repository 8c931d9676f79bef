// Stand-in for the vendor business SDK's permission service: asks the top activity for a runtime
// permission and answers at once from the permission state (there is no system dialog here).
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionServiceProvider {
    private static final PermissionServiceProvider INSTANCE = new PermissionServiceProvider();
    private final PermissionTypes types = new PermissionTypes();

    public static PermissionServiceProvider getInstance() {
        return INSTANCE;
    }

    public PermissionTypes getPermissionTypes() {
        return types;
    }

    public void requestPermission(PermissionApi.PermissionType type, PermissionApi.PermissionListener listener) {
        Activity activity = BusinessApi.getInstance().getTopActivity();
        if (activity != null) {
            activity.requestPermissions(new String[]{type.permission}, 0);
        }
        if (BusinessApi.getInstance().getAppContext().checkSelfPermission(type.permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(type);
        } else {
            listener.onPermissionDenied(type);
        }
    }

    public static class PermissionTypes {
        private final PermissionApi.PermissionType notification =
                new PermissionApi.PermissionType("android.permission.POST_NOTIFICATIONS");

        public PermissionApi.PermissionType getNotification() {
            return notification;
        }
    }
}
