// Stand-in for the vendor business SDK's entry point: app context and activities, read from the
// registered AppContextApi provider.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

import spiloader.ServiceFinder;

public class BusinessApi {
    private static final BusinessApi INSTANCE = new BusinessApi();
    private volatile AppContextApi appContextApi;

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    private AppContextApi contextApi() {
        if (appContextApi == null) {
            appContextApi = ServiceFinder.load(AppContextApi.class).get();
        }
        return appContextApi;
    }

    public Context getAppContext() {
        return contextApi().getAppContext();
    }

    public Activity getTopActivity() {
        return contextApi().getTopActivity();
    }

    public Activity getCurrentActivity() {
        return contextApi().getTopFragmentActivity();
    }

    public android.app.Application getApplication() {
        return (android.app.Application) getAppContext().getApplicationContext();
    }

    private volatile LocationConfig locationConfig;

    /** The location config of the business line; null until one is set. */
    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    public void setLocationConfig(LocationConfig locationConfig) {
        this.locationConfig = locationConfig;
    }

    /** The location config: its mode picks the text set of the permission tips (1: the KF set). */
    public static class LocationConfig {
        private final int mode;

        public LocationConfig(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    /** The page on top as a FragmentActivity; null when there is none. */
    public androidx.fragment.app.FragmentActivity topActivity() {
        return contextApi().getTopFragmentActivity();
    }
}
