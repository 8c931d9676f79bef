// Stand-in for the vendor business SDK's view manager: the web pages added here hear the driver's
// state changes (OnlineStateBusinessService going online or offline).
package com.didi.sdk.business.view;

import com.didi.sdk.business.api.StateDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ViewManager {
    private static final ViewManager INSTANCE = new ViewManager();
    private final List<StateDispatcher.WebEventListener> listeners = new CopyOnWriteArrayList<>();

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void addListener(StateDispatcher.WebEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** 1: the driver's state changed. */
    public void notifyStateChanged(int newState) {
        for (StateDispatcher.WebEventListener listener : listeners) {
            listener.onStateChanged(newState);
        }
    }
}
