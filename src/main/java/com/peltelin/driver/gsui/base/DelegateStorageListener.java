/*
 * Connects low-storage notices to the delegate: each onStorageLow call asks the delegate to flush
 * its cache, with no filtering or throttling here.
 */
package com.peltelin.driver.gsui.base;

import com.peltelin.driver.sdk.util.StorageStateMonitor;

/**
 * Frees the delegate's cache when storage runs low.
 */
class DelegateStorageListener implements StorageStateMonitor.Listener {

    private final DriverApplicationDelegate delegate;

    DelegateStorageListener(DriverApplicationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStorageLow() {
        delegate.flushCache();
    }
}
