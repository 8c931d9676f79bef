// Stand-in for the vendor business SDK's login contract.
package com.didi.sdk.business.api;

public interface LoginApi {
    interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    interface RefreshListener {
        void onRefresh();
    }
}
