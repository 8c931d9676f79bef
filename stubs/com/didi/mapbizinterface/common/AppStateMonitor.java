// Stand-in for the vendor map SDK's app state monitor: hands the app's own foreground/background
// changes (appstate.AppStateMonitor, started with the app) on to its listeners.
package com.didi.mapbizinterface.common;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class AppStateMonitor {
    public enum AppState {
        FOREGROUND, BACKGROUND
    }

    public interface OnAppStateChangedListener {
        void onAppStateChanged(AppState state);
    }

    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    private final CopyOnWriteArrayList<OnAppStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private boolean initialized;

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        appstate.AppStateMonitor.getInstance().addListener(type -> notifyState(
                type == appstate.AppStateMonitor.STATE_FOREGROUND ? AppState.FOREGROUND : AppState.BACKGROUND));
    }

    public void registerListener(OnAppStateChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void notifyState(AppState state) {
        for (OnAppStateChangedListener listener : listeners) {
            listener.onAppStateChanged(state);
        }
    }
}
