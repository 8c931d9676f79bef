// Stand-in for the vendor navigation SDK's car route data (a route whose time is in minutes).
package com.didi.hawiinav.core.engine.car;

public class CarRouteData {
}
