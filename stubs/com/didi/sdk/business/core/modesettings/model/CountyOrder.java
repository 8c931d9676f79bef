// Stand-in for the vendor mode-settings model CountyOrder: the county-order group.
package com.didi.sdk.business.core.modesettings.model;

import java.util.List;

/**
 * The county-order group and its buttons.
 */
public class CountyOrder {
    private SettingItems settingItems;

    public SettingItems getSettingItems() {
        return settingItems;
    }

    public static class SettingItems {
        private List<Switch> buttonList;

        public List<Switch> getButtonList() {
            return buttonList;
        }
    }
}
