// Stand-in for the vendor map settings SDK: whether navigation voice settings are on, kept in the
// "map_setting" preferences (on unless turned off).
package com.didi.map.setting.sdk;

import android.content.Context;

import com.peltelin.driver.sdk.DriverApplication;

public class MapSettingConfig {

    public static boolean isEnabled() {
        Context context = DriverApplication.getAppContext();
        return context == null || context.getSharedPreferences("map_setting", Context.MODE_PRIVATE)
                .getBoolean("nav_setting_enabled", true);
    }
}
