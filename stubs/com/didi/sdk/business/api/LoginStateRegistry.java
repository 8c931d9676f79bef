// Stand-in for the vendor business SDK's login state: holds the listeners and tells them of each
// login or logout.
package com.didi.sdk.business.api;

import java.util.concurrent.CopyOnWriteArraySet;

public class LoginStateRegistry {
    private static final LoginStateRegistry INSTANCE = new LoginStateRegistry();
    private final CopyOnWriteArraySet<LoginApi.LoginStateListener> listeners = new CopyOnWriteArraySet<>();

    public static LoginStateRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(LoginApi.LoginStateListener listener) {
        listeners.add(listener);
    }

    public void notifyLoginStateChanged(boolean isLogin) {
        for (LoginApi.LoginStateListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }
}
