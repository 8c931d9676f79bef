package com.peltelin.driver.orderflow;

import android.app.Application;

/**
 * Sends the order-flow status to the rest of the app as a broadcast of this package; init gives
 * it the application to send through.
 */
public final class StatusBroadcaster {

    private static Application application;

    private StatusBroadcaster() {
    }

    /**
     * Until this is called, the held application is null. A later call replaces it.
     */
    public static void init(Application app) {
        application = app;
    }
}
