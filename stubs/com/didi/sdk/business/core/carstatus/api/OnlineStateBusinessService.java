// Stand-in for the vendor business SDK's OnlineStateBusinessService: whether the driver is
// online (listening for orders). Held in memory: startOff() puts the driver online; each change is
// told to the web pages of GrowthSystemApi and ViewManager and to the online-state listeners.
package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.api.GrowthSystemApi;
import com.didi.sdk.business.view.ViewManager;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public class OnlineStateBusinessService {
    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();
    private volatile boolean online;
    private final CopyOnWriteArraySet<Consumer<Boolean>> listeners = new CopyOnWriteArraySet<>();

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return online;
    }

    /** The listener hears each change: true when the driver went online. */
    public void addOnlineStateListener(Consumer<Boolean> listener) {
        listeners.add(listener);
    }

    public void startOff() {
        setOnline(true);
    }

    /** Takes the driver offline. */
    public void endOff(OnlineStateBusinessServiceProvider.EndOffParams params) {
        setOnline(false);
    }

    /**
     * The web pages of the growth system and the view manager hear the change (state 1); the
     * listeners, the new state.
     */
    private void setOnline(boolean online) {
        this.online = online;
        GrowthSystemApi.getInstance().notifyStateChanged(1);
        ViewManager.getInstance().notifyStateChanged(1);
        listeners.forEach(listener -> listener.accept(online));
    }

    /** The driver asked to start off (go online). */
    public void notifyStartOff() {
        startOff();
    }

    /**
     * Offered a failed carpool publish answer; true when the service handled it itself (its own
     * dialog for the error code). This stand-in has no such dialogs, so it handles none.
     */
    public boolean handlePublishResult(Object publishData) {
        return false;
    }
}
