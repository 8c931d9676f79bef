/*
 * Counts activities that have started and not yet stopped, and reports only when that count moves
 * between zero and one. Listeners hear once when the first activity starts and once when the last
 * one stops. One instance is made lazily and registered by Starter when the application is
 * created. The listeners sit in a copy-on-write set that notifyState walks.
 */
package appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationLifecycleParams;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the started activities of the app and tells its listeners when the app comes to the
 * foreground (1) or goes to the background (2).
 */
public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public static final int STATE_FOREGROUND = 1;
    public static final int STATE_BACKGROUND = 2;

    public interface StateListener {
        void onStateChanged(int type);
    }

    private static volatile AppStateMonitor instance;

    /**
     * Copy-on-write: a listener added twice is held once, and one added during notifyState does
     * not disturb the loop already running.
     */
    private final CopyOnWriteArraySet<StateListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Activities started but not yet stopped, as seen by this monitor since Starter reset it.
     */
    private int started;

    public static AppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    instance = new AppStateMonitor();
                }
            }
        }
        return instance;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    private void notifyState(int type) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(type);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value. For example, A starts (0 to 1) and reports
        // foreground, B starts (1 to 2) silently, A stops (2 to 1), and B stops (1 to 0) and
        // reports background.
        if (started++ == 0) {
            notifyState(STATE_FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps a stop whose start was never counted from pushing the count below zero.
        if (started > 0 && --started == 0) {
            notifyState(STATE_BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Registers the monitor when the application starts, so it sees the first activity. */
    public static class Starter extends AbstractApplicationLifecycleListener {
        @Override
        public void onCreate(ApplicationLifecycleParams params) {
            AppStateMonitor monitor = getInstance();
            // Reset before registering, so counting begins from zero for the callbacks seen from
            // here on.
            monitor.started = 0;
            params.getApplication().registerActivityLifecycleCallbacks(monitor);
        }
    }
}
