package com.peltelin.driver.gsui.base;

import android.app.Application;

/**
 * The delegate's deferred start work: it watches storage and the app state.
 */
class DelegateStartupTask implements Runnable {

    private final DriverApplicationDelegate delegate;

    private final Application application;

    DelegateStartupTask(DriverApplicationDelegate delegate, Application application) {
        this.delegate = delegate;
        this.application = application;
    }

    @Override
    public void run() {
        // The storage listener is registered before the state listener. Both get the application,
        // not an activity.
        delegate.registerStorageListener(application);
        delegate.registerStateListener(application);
    }
}
