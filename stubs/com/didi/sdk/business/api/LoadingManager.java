// Stand-in for the vendor business SDK's loading indicator: whether the app-wide loading shows.
package com.didi.sdk.business.api;

public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();
    private volatile boolean showing;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void showLoading() {
        showing = true;
    }

    public void hideLoading() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public static LoadingManager instance() {
        return INSTANCE;
    }

    public void dismiss() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }
}
