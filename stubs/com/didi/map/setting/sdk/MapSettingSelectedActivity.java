// Stand-in for the vendor map-setting SDK's setting screen; launch() starts it with its arguments.
package com.didi.map.setting.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class MapSettingSelectedActivity extends FragmentActivity {
    public static void launch(FragmentActivity activity, boolean fromSetting, String source, boolean showNavi, int bizType) {
        activity.startActivity(new Intent(activity, MapSettingSelectedActivity.class)
                .putExtra("from_setting", fromSetting).putExtra("source", source)
                .putExtra("show_navi", showNavi).putExtra("biz_type", bizType));
    }
}
