// Stand-in for the vendor navigation SDK's switches.
package com.didi.hawiinav.common.utils;

public class NavSwitches {
    /** When set, a route's native data is let go of elsewhere, not when the route is collected. */
    public static boolean isChangeRouteParseGc;
}
