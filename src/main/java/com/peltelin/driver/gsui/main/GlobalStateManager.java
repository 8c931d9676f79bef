package com.peltelin.driver.gsui.main;

import android.app.Application;

/**
 * Holds the process-wide state that the screens share, set up once at start.
 */
public final class GlobalStateManager {

    private static final GlobalStateManager INSTANCE = new GlobalStateManager();

    private Application application;

    private GlobalStateManager() {
    }

    public static GlobalStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * A later call replaces the stored application. Before the first call, getApplication returns
     * null.
     */
    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
