// Stand-in for the vendor navigation SDK's navigation switches of icon matching.
package com.didi.hawiinav.common.utils;

public class NavUtils {
    public static boolean newMatchPoints = true;

    /** Whether toll icons are matched with the blocking threshold. */
    public static boolean isNewMatchPoints() {
        return newMatchPoints;
    }
}
