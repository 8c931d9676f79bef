package sysutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device and network facts read from the system.
 */
public class SystemInfoUtil {

    public static boolean isTargetingQOrAbove(Context context) {
        // Checks the app's target SDK, not the device's Android version.
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getBrand(Context context) {
        return Build.BRAND;
    }

    /** MCC+MNC of the registered network, or "" without a telephony service. */
    public static String getNetworkOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return "";
        }
        // Five or six digits: three for the country code, the rest for the network.
        String operator = manager.getNetworkOperator();
        return operator == null ? "" : operator;
    }

    /** "WIFI", "MOBILE" (and other type names) of the active network, or "UNKNOWN". */
    public static String getNetworkTypeName(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as "UNKNOWN".
        if (info == null || !info.isConnected()) {
            return "UNKNOWN";
        }
        return info.getTypeName();
    }
}
