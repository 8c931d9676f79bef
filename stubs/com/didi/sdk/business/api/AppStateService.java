// Stand-in for the vendor business SDK's app state service: holds the state listeners and hands
// each state change to them.
package com.didi.sdk.business.api;

import java.util.concurrent.CopyOnWriteArraySet;

public class AppStateService {
    private static final AppStateService INSTANCE = new AppStateService();

    public interface StateListener {
        void onStateChanged(int state);
    }

    private final CopyOnWriteArraySet<StateListener> listeners = new CopyOnWriteArraySet<>();

    public static AppStateService getInstance() {
        return INSTANCE;
    }

    public void addStateListener(StateListener listener) {
        listeners.add(listener);
    }

    public void notifyStateChanged(int state) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
