// Stand-in for the vendor map SDK's named stretch of a route.
package com.didi.map.base;

public class RouteSectionWithName {
}
