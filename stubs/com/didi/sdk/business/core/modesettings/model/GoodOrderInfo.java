// Stand-in for the vendor mode-settings model GoodOrderInfo: the good-order group.
package com.didi.sdk.business.core.modesettings.model;

import java.util.List;

/**
 * The good-order group: its settings and its main switch.
 */
public class GoodOrderInfo {
    private List<Switch> settingItems;
    private Switch switchItem;

    public List<Switch> getSettingItems() {
        return settingItems;
    }

    public Switch getSwitchItem() {
        return switchItem;
    }
}
