// Stand-in for the vendor tools SDK's timers: delayed tasks on the main handler of Schedulers, so
// Schedulers.cancel removes them.
package com.didi.sdk.tools.utils;

public final class Timers {
    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return Schedulers.postDelayed(runnable, delayMillis);
    }
}
