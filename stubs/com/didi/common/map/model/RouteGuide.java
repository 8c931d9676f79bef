// Stand-in for the vendor common-map route guide and its steps.
package com.didi.common.map.model;

public class RouteGuide {
    public static class Step {
    }
}
