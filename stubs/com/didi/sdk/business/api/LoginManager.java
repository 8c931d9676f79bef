// Stand-in for the vendor business SDK's login manager: holds the login-state and ticket-refresh
// listeners; login-state changes reach them through LoginStateRegistry.
package com.didi.sdk.business.api;

import java.util.concurrent.CopyOnWriteArraySet;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private final CopyOnWriteArraySet<LoginApi.RefreshListener> refreshListeners = new CopyOnWriteArraySet<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void addRefreshListener(LoginApi.RefreshListener listener) {
        refreshListeners.add(listener);
    }

    public void addLoginStateListener(LoginApi.LoginStateListener listener) {
        LoginStateRegistry.getInstance().addListener(listener);
    }
}
