// Stand-in for the vendor growth-system service: the web pages that follow the driver's state.
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GrowthSystemApi {
    private static final GrowthSystemApi INSTANCE = new GrowthSystemApi();
    private final List<StateDispatcher.WebEventListener> listeners = new CopyOnWriteArrayList<>();

    public static GrowthSystemApi getInstance() {
        return INSTANCE;
    }

    public void register(StateDispatcher.WebEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(StateDispatcher.WebEventListener listener) {
        listeners.remove(listener);
    }
}
