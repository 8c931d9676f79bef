package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

/**
 * The safety card shown during an order; init makes it ready once per process.
 */
public final class SafetyCardManager {

    private static boolean initialized;

    private SafetyCardManager() {
    }

    /**
     * Calling it again changes nothing, and nothing here sets the flag back to false.
     */
    public static void init() {
        initialized = true;
    }
}
