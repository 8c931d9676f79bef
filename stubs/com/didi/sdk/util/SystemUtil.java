// Stand-in for the vendor SDK's system helper.
package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    public static boolean checkPermission(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
