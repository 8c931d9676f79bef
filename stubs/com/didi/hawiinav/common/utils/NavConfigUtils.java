// Stand-in for the vendor navigation SDK's switch of route repair.
package com.didi.hawiinav.common.utils;

public class NavConfigUtils {
    public static boolean repairRoute;

    public static boolean isRepairRoute() {
        return repairRoute;
    }
}
