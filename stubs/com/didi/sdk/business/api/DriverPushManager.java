// Stand-in for the vendor's push connection (a server-side service that is not rebuilt): starting it
// connects the registered push link.
package com.didi.sdk.business.api;

import android.content.Context;

import app.push.listener.PushService;
import spiloader.ServiceFinder;

public class DriverPushManager {
    private static final DriverPushManager INSTANCE = new DriverPushManager();
    private Context context;

    public static DriverPushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        PushService link = ServiceFinder.load(PushService.class).get();
        if (link != null) {
            link.connect();
        }
    }

    public boolean isInitialized() {
        return context != null;
    }
}
