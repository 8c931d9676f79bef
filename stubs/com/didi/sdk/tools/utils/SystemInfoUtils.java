// Stand-in for the vendor tools SDK's system info: OS release and API level.
package com.didi.sdk.tools.utils;

import android.os.Build;

public class SystemInfoUtils {
    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
