// Stand-in for the vendor location SDK's report of fixes handed to navigation, sent on stop;
// nothing here counts those fixes, so the report carries no count.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import com.didichuxing.omega.sdk.Omega;

public class LocOutToNavOmegaUtils {

    public static void trackLocOut() {
        Omega.trackEvent("map_locsdk_loc_out_to_nav");
    }

    public static void clearRecord() {
    }
}
