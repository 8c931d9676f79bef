/*
 * In onCreate the application records itself as the singleton, collects the
 * ApplicationLifecycleListener providers through ServiceFinder and calls each one's onCreate. It
 * then installs a JVM shutdown hook that later sends onProcessExit. Every dispatch builds fresh
 * parameters, so each listener learns at call time whether this is the main process.
 */
package com.peltelin.driver.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationLifecycleParams;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import spiloader.ServiceFinder;

/**
 * The base Application: holds the app singleton that the rest of the code reads, and hands the
 * application's lifecycle (create, terminate, process exit) to the registered
 * ApplicationLifecycleListener providers.
 */
public class DriverApplication extends Application {

    private static DriverApplication instance;

    private static Thread exitHook;

    private List<ApplicationLifecycleListener> lifecycleListeners = new ArrayList<>();

    public static DriverApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any listener runs, so a listener's onCreate can already use getInstance and
        // getAppContext.
        instance = this;
        // Refilled on each onCreate, so listeners come only from the current ServiceFinder load.
        lifecycleListeners = new ArrayList<>();
        for (ApplicationLifecycleListener listener : ServiceFinder.load(ApplicationLifecycleListener.class)) {
            lifecycleListeners.add(listener);
        }
        dispatch(listener -> listener.onCreate(lifecycleParams()));
        watchProcessExit();
    }

    @Override
    public void onTerminate() {
        dispatch(listener -> listener.onTerminate(lifecycleParams()));
        super.onTerminate();
    }

    /** Called once when the process exits. */
    protected void onProcessExit() {
        dispatch(listener -> listener.onProcessExit(lifecycleParams()));
    }

    public boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // If the process list is unavailable, or this pid is not in it, the process counts as the
        // main one.
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                // Only the process named exactly after the package is main; a separate process has
                // a different name and gives false.
                return getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    private ApplicationLifecycleParams lifecycleParams() {
        // isMainProcess queries ActivityManager again for every dispatch, not once.
        return new ApplicationLifecycleParams(this, isMainProcess());
    }

    private void dispatch(Consumer<ApplicationLifecycleListener> call) {
        for (ApplicationLifecycleListener listener : lifecycleListeners) {
            call.accept(listener);
        }
    }

    private void watchProcessExit() {
        // The static guard, under the class lock, keeps a second onCreate in the same process from
        // adding a second hook.
        synchronized (DriverApplication.class) {
            if (exitHook == null) {
                exitHook = new Thread(() -> {
                    // Reads instance when the hook runs, not when it is created, so it reaches the
                    // latest application.
                    DriverApplication app = instance;
                    if (app != null) {
                        app.onProcessExit();
                    }
                }, "process-exit");
                Runtime.getRuntime().addShutdownHook(exitHook);
            }
        }
    }
}
