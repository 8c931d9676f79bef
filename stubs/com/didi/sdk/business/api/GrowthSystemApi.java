// Stand-in for the vendor growth-system service: tells the registered web pages when the driver's
// state changes (OnlineStateBusinessService going online or offline).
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

    /** 1: the driver's state changed. */
    public void notifyStateChanged(int newState) {
        for (StateDispatcher.WebEventListener listener : listeners) {
            listener.onStateChanged(newState);
        }
    }
}
