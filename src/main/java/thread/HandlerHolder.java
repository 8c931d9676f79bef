package thread;

import android.os.Handler;

import d00.ThreadUtil;

/**
 * The main-thread handler and the worker handler for the safety pages, those of ThreadUtil.
 */
public class HandlerHolder {

    /**
     * Both handlers come from ThreadUtil on each call, and none is created here.
     */
    public static Handler getMainHandler() {
        return ThreadUtil.mainHandler();
    }

    public static Handler getWorkHandler() {
        return ThreadUtil.workerHandler();
    }
}
