// Stand-in for the voice-assistant SDK's guide-bubble reporter: each report is a tracking event.
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public class GuideBubbleReporter {
    public static void reportClicked(double lat, double lng, String userId, String poiName) {
        Omega.trackEvent("assistant_guide_bubble_ck", attrs(lat, lng, userId, poiName));
    }

    public static void reportShown(double lat, double lng, String userId, String poiName) {
        Omega.trackEvent("assistant_guide_bubble_sw", attrs(lat, lng, userId, poiName));
    }

    private static Map<String, Object> attrs(double lat, double lng, String userId, String poiName) {
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("uid", userId);
        map.put("poi_name", poiName);
        return map;
    }
}
