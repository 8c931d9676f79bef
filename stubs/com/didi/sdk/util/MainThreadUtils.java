// Stand-in for the vendor's MainThreadUtils: posts work to the main thread.
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        HANDLER.postDelayed(r, delayMs);
    }
}
