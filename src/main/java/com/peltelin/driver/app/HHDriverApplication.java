package com.peltelin.driver.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.peltelin.driver.sdk.DriverApplication;

/**
 * Holder of the running application: getInstance() is the app that the start created, and
 * getApplicationContext() answers whether that app runs in the foreground and in its main process.
 */
public final class HHDriverApplication {

    private static final HHDriverApplication CONTEXT = new HHDriverApplication();

    private HHDriverApplication() {
    }

    public static Application getInstance() {
        return DriverApplication.getInstance();
    }

    public static HHDriverApplication getApplicationContext() {
        return CONTEXT;
    }

    public boolean isRunningInForeground() {
        ActivityManager am = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Without process info the app counts as not in the foreground.
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Only this process's entry matters; if it is not listed, the answer is false.
            if (info.pid == Process.myPid()) {
                // Only IMPORTANCE_FOREGROUND counts; the visible and foreground-service levels
                // answer false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public boolean isMainProcess() {
        return DriverApplication.getInstance().isMainProcess();
    }
}
