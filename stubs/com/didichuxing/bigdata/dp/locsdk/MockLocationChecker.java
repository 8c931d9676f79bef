// Stand-in for the vendor location SDK's mock-location check: the system's mock-location setting.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.provider.Settings;

public class MockLocationChecker {

    public static boolean isMockLocationEnabled(Context context) {
        return !"0".equals(Settings.Secure.getString(context.getContentResolver(), "mock_location"))
                && Settings.Secure.getString(context.getContentResolver(), "mock_location") != null;
    }
}
