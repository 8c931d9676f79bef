// Stand-in for the vendor business SDK's listener registry.
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager {
    private static final ListenerManager INSTANCE = new ListenerManager();
    private final List<ListenerApi.Listener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(ListenerApi.Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
