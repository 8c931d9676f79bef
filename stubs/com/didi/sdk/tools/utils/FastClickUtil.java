// Stand-in for the vendor tools SDK's repeated-click guard: a click within 500 ms of the last one
// is a fast click.
package com.didi.sdk.tools.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL_MS = 500;
    private static long lastClickTime = -1;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
