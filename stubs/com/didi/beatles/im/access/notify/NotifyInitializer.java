/*
 * Stand-in for the vendor IM SDK's notification set-up: done once per process, before channels
 * are made.
 */
package com.didi.beatles.im.access.notify;

public class NotifyInitializer {
    private static volatile boolean initialized;

    public static synchronized void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
