// Stand-in for the vendor tools SDK's schedulers: the main-thread handler and shared worker pools.
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Schedulers {
    private static volatile Handler mainHandler;
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "Schedulers-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final ScheduledExecutorService SCHEDULED = Executors.newScheduledThreadPool(1, r -> {
        Thread thread = new Thread(r, "Schedulers-scheduled");
        thread.setDaemon(true);
        return thread;
    });

    public static Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static ExecutorService io() {
        return IO;
    }

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        return mainHandler().postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        IO.execute(runnable);
    }

    /** Runs the task after initialDelay, then every period milliseconds. */
    public static ScheduledFuture<?> schedule(Runnable runnable, long initialDelay, long period) {
        return SCHEDULED.scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.MILLISECONDS);
    }
}
