// Stand-in for the vendor business SDK's listener registry; its listeners are told nothing here
// (the contract has no callbacks), so registering keeps nothing.
package com.didi.sdk.business.api;

public class ListenerManager {
    private static final ListenerManager INSTANCE = new ListenerManager();

    public static ListenerManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(ListenerApi.Listener listener) {
    }
}
