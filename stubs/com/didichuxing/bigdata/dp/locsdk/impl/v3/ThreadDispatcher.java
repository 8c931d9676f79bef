// Stand-in for the vendor location SDK's threads: the main thread and one background thread.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadDispatcher {
    private static final Dispatcher MAIN = new Dispatcher(Looper.getMainLooper(), null);
    private static volatile Dispatcher background;

    public static Dispatcher getMain() {
        return MAIN;
    }

    public static synchronized Dispatcher getBackground() {
        if (background == null || !background.isAlive()) {
            HandlerThread thread = new HandlerThread("didi-loc-background");
            thread.start();
            background = new Dispatcher(thread.getLooper(), thread);
        }
        return background;
    }

    public static class Dispatcher {
        private final Handler handler;
        private final HandlerThread thread;

        Dispatcher(Looper looper, HandlerThread thread) {
            this.handler = new Handler(looper);
            this.thread = thread;
        }

        public boolean post(Runnable runnable) {
            return handler.post(runnable);
        }

        public boolean postDelayed(Runnable runnable, long delayMs) {
            return handler.postDelayed(runnable, delayMs);
        }

        public boolean isCurrentThread() {
            return handler.getLooper().isCurrentThread();
        }

        public boolean isAlive() {
            return thread == null || thread.isAlive();
        }
    }
}
