// Stand-in for the vendor map SDK's HWSystem: the clock and OS version the map code reads.
package com.didi.hawaii.utils;

import android.os.Build;

public class HWSystem {
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
