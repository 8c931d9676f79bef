/*
 * Adds each activity when it is created and removes it when it is destroyed, so the list holds the
 * live activities, oldest first. All access to the list goes through the instance's monitor,
 * including Starter's clear, which locks the same object as the synchronized methods.
 */
package base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationLifecycleParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities of the app in creation order, kept from the application's activity
 * lifecycle callbacks.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityStack instance;

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public synchronized Activity getTopActivity() {
        // The most recently created activity still alive, which need not be the one on screen;
        // null when none is alive.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized List<Activity> getActivities() {
        // A copy, so callers can iterate it without holding the lock while callbacks change the
        // list.
        return new ArrayList<>(activities);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Removes the first equal entry; an activity created before registration was never added,
        // so its destruction leaves the list unchanged.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /** Registers the stack when the application starts, so it sees the first activity. */
    public static class Starter extends AbstractApplicationLifecycleListener {
        @Override
        public void onCreate(ApplicationLifecycleParams params) {
            ActivityStack stack = getInstance();
            synchronized (stack) {
                stack.activities.clear();
            }
            params.getApplication().registerActivityLifecycleCallbacks(stack);
        }
    }
}
