// Stand-in for the vendor navigation SDK's route JSON entries.
package com.didi.navi.outer.json;

public class RouteJsonData {
    public static class RouteJsonEntry {
    }
}
