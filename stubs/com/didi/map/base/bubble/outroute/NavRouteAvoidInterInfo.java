// Stand-in for the vendor map SDK's bubble of a route that avoids an intersection.
package com.didi.map.base.bubble.outroute;

public class NavRouteAvoidInterInfo {
}
