// Stand-in for the vendor map SDK's traffic event on a route point.
package com.didi.map.base;

public class TrafficEventRoutePoint {
}
