// Stand-in for the vendor business SDK's voice switch: on, as nothing here switches the voice off.
package com.didi.sdk.business.api;

public class TtsSwitchService {
    private static final TtsSwitchService INSTANCE = new TtsSwitchService();

    public static TtsSwitchService getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return true;
    }
}
