package com.peltelin.driver.sdk.log;

import android.util.Log;

/**
 * The app's logger: one instance, reached under each accessor name its callers use, that writes
 * each (tag, message) pair to android.util.Log.
 */
public final class AppLogger {

    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    /**
     * All four accessors return the same instance, so callers can use any of them.
     */
    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public static AppLogger getClient() {
        return INSTANCE;
    }

    public static AppLogger getLogger() {
        return INSTANCE;
    }

    public static AppLogger instance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void logMessage(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void fifteen15showLog(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * debug and d write at debug level. log, info, logMessage and fifteen15showLog write at info
     * level.
     */
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
