package com.peltelin.driver.app.third.ava;

import com.didi.sdk.business.api.LogHelper2;

/**
 * The voice assistant's session: told of app events such as logout.
 */
public final class AvaInitHelper {

    /**
     * Only logs the event. A null event logs as "null".
     */
    public static void notifyEvent(String event) {
        LogHelper2.getLogger().i("AvaInitHelper", "event: " + event);
    }
}
