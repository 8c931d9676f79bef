// Stand-in for the vendor navigation SDK's navigation wrapper; the route parser notes when it last parsed a route for it.
package com.didi.hawiinav.outer.navigation;

public class NavigationWrapper_V2 {
    public long lastRouteParseTime;
}
