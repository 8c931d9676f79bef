// Stand-in for the vendor business SDK's login manager: login-state changes reach their listeners
// through LoginStateRegistry; a new ticket from the login SDK (its token listeners) is a refresh,
// which the refresh listeners hear.
package com.didi.sdk.business.api;

import java.util.concurrent.CopyOnWriteArraySet;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private final CopyOnWriteArraySet<LoginApi.RefreshListener> refreshListeners = new CopyOnWriteArraySet<>();

    private LoginManager() {
        com.didi.unifylogin.listener.ListenerManager.addTokenListener(token -> {
            if (token != null) {
                for (LoginApi.RefreshListener listener : refreshListeners) {
                    listener.onRefresh();
                }
            }
        });
    }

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
