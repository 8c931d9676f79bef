// Stand-in for the vendor business SDK's event tracker: hands each event to the analytics SDK.
package com.didi.sdk.business.api;

import android.app.Activity;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public class BusinessTracker {
    private static final BusinessTracker INSTANCE = new BusinessTracker();

    public static BusinessTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        Omega.trackEvent(eventId, params == null ? new HashMap<String, Object>() : params);
    }

    /**
     * A non-empty label travels with the params under "label".
     */
    public void trackEvent(String eventId, String label, Map<String, ?> params) {
        Map<String, Object> attrs = new HashMap<>();
        if (params != null) {
            attrs.putAll(params);
        }
        if (label != null && !label.isEmpty()) {
            attrs.put("label", label);
        }
        Omega.trackEvent(eventId, attrs);
    }

    public void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public void trackSimpleEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    /** The page an activity shows is named by its class. */
    public String getPageName(Activity activity) {
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    public void track(String eventId) {
        trackEvent(eventId, null);
    }

    public void trackEventWithoutParams(String eventId) {
        trackEvent(eventId, null);
    }

    public void error(String eventId, Throwable e) {
        android.util.Log.e("BusinessTracker", eventId, e);
    }
}
