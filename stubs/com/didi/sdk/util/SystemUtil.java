// Stand-in for the vendor SDK's system helper.
package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    public static boolean checkPermission(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** The device id: the system's Android id. */
    public static String getIMEI() {
        if (appContext == null) {
            return "";
        }
        String id = android.provider.Settings.Secure.getString(appContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
