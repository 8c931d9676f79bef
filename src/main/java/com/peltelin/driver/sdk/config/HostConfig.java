package com.peltelin.driver.sdk.config;

/**
 * The server host the safety SDKs talk to; the system property driver.host points it elsewhere.
 */
public final class HostConfig {

    private static final HostConfig INSTANCE = new HostConfig();

    private static final String DEFAULT_HOST = "https://api.rideplatform.example";

    private HostConfig() {
    }

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        // Read on every call, so setting driver.host takes effect at once. When it is unset, the
        // default host is used.
        return System.getProperty("driver.host", DEFAULT_HOST);
    }
}
