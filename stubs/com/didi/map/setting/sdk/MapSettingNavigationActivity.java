// Stand-in for the vendor map-setting SDK's setting screen; launch() starts it with its arguments.
package com.didi.map.setting.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class MapSettingNavigationActivity extends FragmentActivity {
    public static void launch(FragmentActivity activity, String source, boolean showNavi, int bizType, boolean fromOrder) {
        activity.startActivity(new Intent(activity, MapSettingNavigationActivity.class)
                .putExtra("source", source).putExtra("show_navi", showNavi)
                .putExtra("biz_type", bizType).putExtra("from_order", fromOrder));
    }
}
