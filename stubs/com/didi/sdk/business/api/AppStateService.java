// Stand-in for the vendor business SDK's app state service: its listeners hear the app come to the
// foreground (1) or go to the background (2), as appstate.AppStateMonitor tells them.
package com.didi.sdk.business.api;

import appstate.AppStateMonitor;

public class AppStateService {
    private static final AppStateService INSTANCE = new AppStateService();

    public interface StateListener {
        void onStateChanged(int state);
    }

    public static AppStateService getInstance() {
        return INSTANCE;
    }

    public void addStateListener(StateListener listener) {
        AppStateMonitor.getInstance().addListener(listener::onStateChanged);
    }
}
