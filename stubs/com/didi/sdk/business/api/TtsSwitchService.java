// Stand-in for the vendor business SDK's voice switch.
package com.didi.sdk.business.api;

public class TtsSwitchService {
    private static final TtsSwitchService INSTANCE = new TtsSwitchService();
    private volatile boolean enabled = true;

    public static TtsSwitchService getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
