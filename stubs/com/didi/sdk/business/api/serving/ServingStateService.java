// Stand-in for the vendor business SDK's serving state: whether the driver is serving an order;
// the order flow is not here (see ServingServiceModule), so no order is being served.
package com.didi.sdk.business.api.serving;

public class ServingStateService {
    private static final ServingStateService INSTANCE = new ServingStateService();

    public static ServingStateService getInstance() {
        return INSTANCE;
    }

    public boolean isServing() {
        return false;
    }
}
