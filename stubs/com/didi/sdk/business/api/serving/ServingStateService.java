// Stand-in for the vendor business SDK's serving state: whether the driver is serving an order.
package com.didi.sdk.business.api.serving;

public class ServingStateService {
    private static final ServingStateService INSTANCE = new ServingStateService();
    private volatile boolean serving;

    public static ServingStateService getInstance() {
        return INSTANCE;
    }

    public boolean isServing() {
        return serving;
    }

    public void setServing(boolean serving) {
        this.serving = serving;
    }
}
