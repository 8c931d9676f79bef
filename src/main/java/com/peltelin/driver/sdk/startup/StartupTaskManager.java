package com.peltelin.driver.sdk.startup;

import android.os.Handler;
import android.os.Looper;

/**
 * Queues start-time work and runs each task later on the main thread, after the start itself.
 */
public final class StartupTaskManager {

    private static final StartupTaskManager INSTANCE = new StartupTaskManager();

    private StartupTaskManager() {
    }

    public static StartupTaskManager getInstance() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        // Always posted, never run inline, even when called on the main thread. Tasks run in the
        // order they were added.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
