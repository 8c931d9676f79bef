// Stand-in for the vendor location SDK's record of fixes handed to navigation, reported on stop.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public class LocOutToNavOmegaUtils {
    private static int count;

    public static synchronized void record() {
        count++;
    }

    public static synchronized void trackLocOut() {
        Map<String, Object> params = new HashMap<>();
        params.put("count", count);
        Omega.trackEvent("map_locsdk_loc_out_to_nav", params);
    }

    public static synchronized void clearRecord() {
        count = 0;
    }
}
