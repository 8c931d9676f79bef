package com.peltelin.driver.orderflow;

import android.app.Application;
import android.content.Intent;

/**
 * Sends the order-flow status to the rest of the app as a broadcast of this package.
 */
public final class StatusBroadcaster {

    public static final String ACTION_STATUS = "com.peltelin.driver.action.ORDER_STATUS";

    public static final String EXTRA_STATUS = "status";

    private static Application application;

    private StatusBroadcaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void broadcast(int status) {
        if (application == null) {
            return;
        }
        Intent intent = new Intent(ACTION_STATUS).setPackage(application.getPackageName());
        application.sendBroadcast(intent.putExtra(EXTRA_STATUS, status));
    }
}
