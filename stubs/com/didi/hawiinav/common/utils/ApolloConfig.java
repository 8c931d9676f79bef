// Stand-in for the vendor navigation SDK's remote settings of the location display: each value
// comes from an Apollo toggle's parameters, else the default.
package com.didi.hawiinav.common.utils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloConfig {
    public static String driftVdrBroadcast = "";

    private static IToggle vdr() {
        return Apollo.getToggle("hawaii_navi_vdr_switch");
    }

    private static <T> T param(String key, T defaultValue) {
        IToggle t = vdr();
        return t.allow() && t.getExperiment() != null ? t.getExperiment().getParam(key, defaultValue) : defaultValue;
    }

    public static int getVdrCountThreshold(int defaultValue) {
        return param("vdr_count", defaultValue);
    }

    public static int getSwitchIntervalSec(int defaultValue) {
        return param("switch_interval", defaultValue);
    }

    public static boolean isVdrLowAccuracyEnabled() {
        return param("low_accuracy", 0) == 1;
    }

    public static int getVdrAccuracyThreshold() {
        return param("accuracy_threshold", 50);
    }
}
