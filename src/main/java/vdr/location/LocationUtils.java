/*
 * Decides whether the app may use location by checking fine or coarse permission, reading the
 * system location mode, and on newer Android versions also requiring background-location
 * permission while the app is in the background. Lookups that throw are reported as -1 instead of
 * propagating the exception.
 */
package vdr.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class LocationUtils {

    public static final int LOCATION_LEVEL_OFF = 0;

    public static final int LOCATION_LEVEL_SENSORS_ONLY = 1;

    public static final int LOCATION_LEVEL_BATTERY_SAVING = 2;

    public static final int LOCATION_LEVEL_HIGH_ACCURACY = 3;

    public static boolean hasLocationPermission(Context context) {
        // Either fine or coarse permission is enough to count as granted.
        return (checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) ||
                (checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED);
    }

    public static int checkPermission(Context context, String permission) {
        int result = PackageManager.PERMISSION_GRANTED;
        try {
            // A failure yields -1, the same value as PackageManager.PERMISSION_DENIED, so callers
            // treat it as a denial.
            result = ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception e) {
            result = -1;// 失败返回 -1
        }
        return result;
    }

    public static boolean isLocationOff(Context context) {
        return getLocationMode(context) == LOCATION_LEVEL_OFF;
    }

    public static int getLocationMode(Context context) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            // Modes 0 to 3 map to the LOCATION_LEVEL constants; any other value falls through and
            // is returned as read.
            switch (locationMode) {
                case 0:
                    return LOCATION_LEVEL_OFF;
                case 1:
                    return LOCATION_LEVEL_SENSORS_ONLY;
                case 2:
                    return LOCATION_LEVEL_BATTERY_SAVING;
                case 3:
                    return LOCATION_LEVEL_HIGH_ACCURACY;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Since -1 is not LOCATION_LEVEL_OFF, isLocationOff() returns false when the setting
            // cannot be read.
            return -1;
        }
        return locationMode;
    }

    /**
     * 判断定位是否不可用
     */
    public static boolean isLocationUnavailable(Context context) {
        return !hasLocationPermission(context) || isLocationOff(context);
    }

    public static boolean canUseBackgroundLocation(Context context) {
        if (context == null) {
            return false;
        }

        if (isLocationUnavailable(context)) {
            return false;
        }

        // The background check applies only on API levels above P or a Q preview build; there,
        // lacking that permission while in the background blocks location, whereas in the
        // foreground the check passes even when it is denied.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || "Q".equals(Build.VERSION.CODENAME)) {
            if (-1 == checkPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    && appstate.AppStateUtils.isInBackground(context)) {
                return false;
            }
        }

        return true;
    }
}
