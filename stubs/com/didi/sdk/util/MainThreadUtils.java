// Stand-in for the vendor's MainThreadUtils: posts work to the main thread.
package com.didi.sdk.util;

import com.didi.sdk.tools.utils.Schedulers;

public class MainThreadUtils {
    public static void post(Runnable r) {
        Schedulers.mainHandler().post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        Schedulers.postDelayed(r, delayMs);
    }
}
