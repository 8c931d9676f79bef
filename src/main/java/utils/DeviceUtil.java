package utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts sent with requests.
 */
public final class DeviceUtil {

    /** Apps can no longer read the IMEI (Android 10 and later), so it is empty. */
    public static String getImei(Context context) {
        return "";
    }

    public static String getSystemVersion() {
        // This is the user-visible release text, such as "13", not the API level.
        return Build.VERSION.RELEASE;
    }

    /** The Android id of the app's user on this device. */
    public static String getDeviceId() {
        // On Android 8 and later it differs per app-signing key and user, and a factory reset
        // changes it.
        return Settings.Secure.getString(com.peltelin.driver.sdk.DriverApplication.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
