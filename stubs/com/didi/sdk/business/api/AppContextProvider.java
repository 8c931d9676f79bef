// Stand-in for the vendor business SDK's app-context holder: the application context of the
// business API.
package com.didi.sdk.business.api;

import android.content.Context;

public class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return BusinessApi.getInstance().getAppContext();
    }
}
