// Stand-in for the vendor tools SDK's schedulers: the main-thread handler and shared worker pools.
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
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

    private static final ExecutorService COMPUTATION = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), daemon("Schedulers-computation"));
    private static final ExecutorService SINGLE = Executors.newSingleThreadExecutor(daemon("Schedulers-single"));

    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    public static ExecutorService computation() {
        return COMPUTATION;
    }

    public static ExecutorService single() {
        return SINGLE;
    }

    public static ScheduledExecutorService scheduled() {
        return SCHEDULED;
    }

    public static void runOnWorkerThread(Runnable runnable) {
        IO.execute(runnable);
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    /** State changes are kept on the main thread, one after another. */
    public static void runOnStateThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        mainHandler().removeCallbacks(runnable);
    }

    public static void cancel(Runnable runnable) {
        mainHandler().removeCallbacks(runnable);
    }
}
