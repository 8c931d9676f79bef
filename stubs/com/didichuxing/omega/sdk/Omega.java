// Stand-in for the vendor's analytics SDK (Omega): each event is written to the log under tag
// "Omega" instead of being sent to the vendor's servers.
package com.didichuxing.omega.sdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Omega {
    private Omega() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Log.i("Omega", eventId + " " + attrs);
    }

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    /** An event with a label; the label goes with the attributes under "label". */
    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Map<String, Object> all = attrs == null ? new HashMap<String, Object>() : new HashMap<String, Object>(attrs);
        if (label != null && !label.isEmpty()) {
            all.put("label", label);
        }
        trackEvent(eventId, all);
    }
}
