// Stand-in for the vendor business SDK's listener registry: the registered listeners hear each line
// the SDK's logger (LogHelper2) logs.
package com.didi.sdk.business.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerManager {
    private static final ListenerManager INSTANCE = new ListenerManager();
    private final Set<ListenerApi.Listener> listeners = new CopyOnWriteArraySet<>();

    public static ListenerManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(ListenerApi.Listener listener) {
        listeners.add(listener);
    }

    void onLog(String msg) {
        for (ListenerApi.Listener listener : listeners) {
            listener.onLog(msg);
        }
    }
}
