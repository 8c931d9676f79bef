// Stand-in for the vendor map SDK's label marker manager.
package com.didi.map.alpha.maps.internal;

public class LableMarkerManager {
    /** Which bubbles on the route are switched on. */
    public static class BubblesSwitch {
        public boolean trafficBubble;
        public boolean tollBubble;
        public boolean lightBubble;
    }
}
