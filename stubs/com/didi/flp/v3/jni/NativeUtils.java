/*
 * Stand-in for the vendor FLP SDK's native callback hub: the fused fixes of the native engine
 * go to the one listener set, as DLocation with its VDR extra.
 */
package com.didi.flp.v3.jni;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo;

public class NativeUtils {

    private static volatile FuseLocListener4Native listener;

    public static void setFuseLocNativeListener(FuseLocListener4Native l) {
        listener = l;
    }

    static void dispatch(double lat, double lon, float accuracy, float bearing, float speed, long time,
                         int slopeStatus, int lowConfidenceStatus) {
        FuseLocListener4Native l = listener;
        if (l == null) {
            return;
        }
        DLocation location = new DLocation(lat, lon, accuracy, bearing, speed);
        location.putDLocationExtra(new DLocationExtraVDRInfo(slopeStatus, lowConfidenceStatus));
        l.onFuseLocChanged(location);
    }

    public interface FuseLocListener4Native {
        void onFuseLocChanged(DLocation location);
    }
}
