// Stand-in for the vendor location SDK's mock-location check: the system's mock-location setting.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.provider.Settings;

public class MockLocationChecker {

    public static boolean isMockLocationEnabled(Context context) {
        String setting = Settings.Secure.getString(context.getContentResolver(), "mock_location");
        return setting != null && !"0".equals(setting);
    }
}
