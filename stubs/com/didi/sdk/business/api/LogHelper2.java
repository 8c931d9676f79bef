// Stand-in for the vendor business SDK's logger, over android.util.Log; info(msg), debug(msg),
// error(msg) and warn(msg, e) also hand their line to ListenerManager's listeners. Its accessors all
// give the one logger.
package com.didi.sdk.business.api;

import android.util.Log;

public class LogHelper2 {
    private static final LogHelper2 INSTANCE = new LogHelper2();
    private static final String TAG = "LogHelper2";
    private volatile LogConfig config;

    public static LogHelper2 getInstance() {
        return INSTANCE;
    }

    public static LogHelper2 getLogger() {
        return INSTANCE;
    }

    public static LogHelper2 l() {
        return INSTANCE;
    }

    public void init(LogConfig config) {
        this.config = config;
    }

    public LogConfig getConfig() {
        return config;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void info(String msg) {
        Log.i(TAG, msg);
        ListenerManager.getInstance().onLog(msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
        ListenerManager.getInstance().onLog(msg);
    }

    public void d(String msg) {
        Log.d(TAG, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
        ListenerManager.getInstance().onLog(msg);
    }

    public void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void logException(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public void printLog(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static LogHelper2 get() {
        return INSTANCE;
    }

    public void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public void w(String msg, Throwable e) {
        Log.w(TAG, msg, e);
    }

    public void d(String msg, Throwable e) {
        Log.d(TAG, msg, e);
    }

    public void i(String msg, Throwable e) {
        Log.i(TAG, msg, e);
    }

    public void warn(String msg, Throwable e) {
        Log.w(TAG, msg, e);
        ListenerManager.getInstance().onLog(msg);
    }

    public void logMessage(String msg) {
        Log.i(TAG, msg);
    }

    public void logException(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static LogHelper2 logger() {
        return INSTANCE;
    }

    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
