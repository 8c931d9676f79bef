// Stand-in for the vendor business SDK's remote switches, over the Apollo toggles.
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

public class SwitchConfig {
    public static Switch getNotificationPermissionSwitch() {
        return new Switch("hhdriver_notification_permission_switch");
    }

    private static final SwitchConfig INSTANCE = new SwitchConfig();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    /** The named switch; a switch the toggles do not know takes the given default. */
    public Switch getSwitch(String name, boolean defaultOn) {
        return new Switch(name, defaultOn);
    }

    public static class Switch {
        private final String name;

        private final boolean defaultOn;

        Switch(String name) {
            this(name, false);
        }

        Switch(String name, boolean defaultOn) {
            this.name = name;
            this.defaultOn = defaultOn;
        }

        public boolean isOn() {
            return Apollo.getToggle(name, defaultOn).allow();
        }

        public boolean isOpen() {
            return Apollo.getToggle(name).allow();
        }
    }
}
