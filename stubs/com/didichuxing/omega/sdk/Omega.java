/*
 * Stand-in for the vendor's Omega analytics SDK. There is no collector here: each event is
 * written to the platform log and kept in a short in-memory list of the last events.
 */
package com.didichuxing.omega.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Omega {

    private static final int KEPT = 200;
    private static final LinkedList<Event> events = new LinkedList<>();

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = new Event(eventId, attrs == null ? new HashMap<>() : new HashMap<String, Object>(attrs));
        synchronized (events) {
            events.add(event);
            if (events.size() > KEPT) {
                events.removeFirst();
            }
        }
        Log.i("Omega", eventId + " " + event.attrs);
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> recentEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static class Event {
        public final String id;
        public final Map<String, Object> attrs;

        Event(String id, Map<String, Object> attrs) {
            this.id = id;
            this.attrs = attrs;
        }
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
