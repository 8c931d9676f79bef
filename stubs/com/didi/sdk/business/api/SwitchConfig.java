// Stand-in for the vendor business SDK's remote switches, over the Apollo toggles.
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

public class SwitchConfig {
    public static Switch getNotificationPermissionSwitch() {
        return new Switch("hhdriver_notification_permission_switch");
    }

    public static class Switch {
        private final String name;

        Switch(String name) {
            this.name = name;
        }

        public boolean isOpen() {
            return Apollo.getToggle(name).allow();
        }
    }
}
