// Stand-in for the vendor mode-settings model FiterOrder: the order-filter group.
package com.didi.sdk.business.core.modesettings.model;

import java.util.List;

/**
 * The order-filter group: its title, switches and traffic-control setting.
 */
public class FiterOrder {
    public String title;
    public SettingItems settingItems;

    public static class SettingItems {
        public List<Switch> buttonList;
        public TrafficControl trafficControl;
    }

    public static class TrafficControl {
    }
}
