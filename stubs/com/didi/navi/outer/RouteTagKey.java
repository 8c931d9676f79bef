// Stand-in for the vendor navigation SDK's tag of a route.
package com.didi.navi.outer;

public class RouteTagKey {
}
