// Stand-in for the vendor's push connection (a server-side service that is not rebuilt): it only
// records that it was started.
package com.didi.sdk.business.api;

import android.content.Context;

public class DriverPushManager {
    private static final DriverPushManager INSTANCE = new DriverPushManager();
    private Context context;

    public static DriverPushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public boolean isInitialized() {
        return context != null;
    }
}
