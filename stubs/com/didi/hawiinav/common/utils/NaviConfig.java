// Stand-in for the vendor navigation SDK's switches of the route query: multiple routes and
// vector enlarged views, both off until set.
package com.didi.hawiinav.common.utils;

public class NaviConfig {
    public static boolean multiRoute;
    public static boolean useVecEnlarge;

    public static boolean isMulti() {
        return multiRoute;
    }
}
