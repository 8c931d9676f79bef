package com.peltelin.driver.app.third.ava;

import com.didi.sdk.business.api.LogHelper2;

/**
 * The voice assistant's session: told of app events such as logout.
 */
public final class AvaInitHelper {

    private static volatile String lastEvent;

    public static void notifyEvent(String event) {
        lastEvent = event;
        LogHelper2.getLogger().i("AvaInitHelper", "event: " + event);
    }

    public static String getLastEvent() {
        return lastEvent;
    }
}
