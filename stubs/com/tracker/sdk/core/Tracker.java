// Stand-in for the vendor tracker SDK (its reports go to the vendor's servers, not rebuilt): it
// keeps the configuration it was started with.
package com.tracker.sdk.core;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private TrackerConfig config;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void init(TrackerConfig config) {
        this.config = config;
    }

    public boolean isInitialized() {
        return config != null;
    }
}
