package com.peltelin.driver.util;

import android.content.Context;
import android.os.Build;

/**
 * Device facts for crash reports.
 */
public final class DeviceUtil {

    public static String getModel() {
        return Build.MODEL;
    }

    /** Apps cannot read the IMEI; none is given. */
    public static String getImei(Context context) {
        // Always empty, whatever the context, so callers must accept an empty value.
        return "";
    }
}
