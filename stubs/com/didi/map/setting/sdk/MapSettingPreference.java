// Stand-in for the vendor map-setting SDK's preference: the settings of one business type in
// SharedPreferences.
package com.didi.map.setting.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.map.setting.sdk.business.data.MapSettingData;

public class MapSettingPreference {
    public final SharedPreferences prefs;

    public MapSettingPreference(Context context, int bizType) {
        prefs = context.getSharedPreferences("map_setting_" + bizType, Context.MODE_PRIVATE);
    }

    public int getStoredCount(MapSettingData data) {
        return data == null ? 0 : data.enabledTypes.size();
    }

    public boolean isSettingEnabled(int type) {
        return prefs.getBoolean("enabled_" + type, false);
    }

    public int getStatusCode() {
        return prefs.getInt("status_code", 0);
    }

    public boolean checkSetting(int type, MapSettingData data) {
        return data != null && data.enabledTypes.contains(type);
    }
}
