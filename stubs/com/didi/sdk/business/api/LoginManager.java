// Stand-in for the vendor business SDK's login manager: login-state changes reach their listeners
// through LoginStateRegistry; no ticket refresh (a passport server's) happens here, so refresh
// listeners are not kept.
package com.didi.sdk.business.api;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void addRefreshListener(LoginApi.RefreshListener listener) {
    }

    public void addLoginStateListener(LoginApi.LoginStateListener listener) {
        LoginStateRegistry.getInstance().addListener(listener);
    }
}
