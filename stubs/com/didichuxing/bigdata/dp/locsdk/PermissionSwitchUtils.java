// Stand-in for the vendor location SDK's permission checks: the app-level location switch and
// the system's location permissions.
package com.didichuxing.bigdata.dp.locsdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionSwitchUtils {
    private static final PermissionSwitchUtils INSTANCE = new PermissionSwitchUtils();

    private volatile Boolean enabled;

    public static PermissionSwitchUtils getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public void reset() {
        enabled = null;
    }

    /** The app-level switch; on until set off. */
    public boolean hasAppPermission(Context context) {
        return enabled == null || enabled;
    }

    /** 0: switch not set, 1: set on, 2: set off. */
    public int getSwitchMode(Context context) {
        return enabled == null ? 0 : (enabled ? 1 : 2);
    }

    public boolean hasSystemPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public boolean hasSpecificPermission(Context context) {
        return hasAppPermission(context) && hasSystemPermission(context);
    }

    /** 0: none, 1: coarse only, 2: fine in the foreground, 3: fine and background. */
    public static int getPermissionState(Context context) {
        if (granted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ? 3 : 2;
        }
        return granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) ? 1 : 0;
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
