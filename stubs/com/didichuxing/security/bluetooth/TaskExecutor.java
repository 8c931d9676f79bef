/*
 * Stand-in for the vendor security SDK's task executor: tasks run in order on the main looper,
 * delayed ones after their delay, and may be cancelled before they run.
 */
package com.didichuxing.security.bluetooth;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }
}
