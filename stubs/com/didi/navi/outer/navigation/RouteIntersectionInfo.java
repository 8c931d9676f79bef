// Stand-in for the vendor navigation SDK's intersection on a route.
package com.didi.navi.outer.navigation;

public class RouteIntersectionInfo {
}
