/*
 * Wraps the system's low-storage broadcast: register attaches a receiver to the given context that
 * forwards each ACTION_DEVICE_STORAGE_LOW to one listener.
 */
package com.peltelin.driver.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listeners when the device runs low on storage.
 */
public final class StorageStateMonitor {

    public interface Listener {
        void onStorageLow();
    }

    private static final StorageStateMonitor INSTANCE = new StorageStateMonitor();

    private StorageStateMonitor() {
    }

    public static StorageStateMonitor getInstance() {
        return INSTANCE;
    }

    public void register(Context context, final Listener listener) {
        // Each call registers its own receiver, so two calls with the same listener make it run
        // twice per broadcast.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onStorageLow();
            }
        }, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW));
    }
}
