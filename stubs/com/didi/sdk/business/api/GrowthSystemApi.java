// Stand-in for the vendor growth-system service, which tells the registered web pages when the
// driver's state changes on its server; no such change comes here, so registering keeps nothing.
package com.didi.sdk.business.api;

public class GrowthSystemApi {
    private static final GrowthSystemApi INSTANCE = new GrowthSystemApi();

    public static GrowthSystemApi getInstance() {
        return INSTANCE;
    }

    public void register(StateDispatcher.WebEventListener listener) {
    }

    public void unregister(StateDispatcher.WebEventListener listener) {
    }
}
