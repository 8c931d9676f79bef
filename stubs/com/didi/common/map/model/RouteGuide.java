// Stand-in for the vendor common-map route guide and its steps.
package com.didi.common.map.model;

public class RouteGuide {
    /** One step of a route guide: its text and where it starts. */
    public static class Step {
        public String text;
        public LatLng start;
        public int distance;
    }
}
