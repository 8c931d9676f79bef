// Stand-in for the vendor map SDK's label marker manager.
package com.didi.map.alpha.maps.internal;

public class LableMarkerManager {
    public static class BubblesSwitch {
    }
}
