/*
 * Sends page events through BusinessTracker with names built from a page key; the shorter
 * overloads pass a null map.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.BusinessTracker;

import java.util.Map;

/**
 * Page events: a page view is "<page>_sw", a page event "<page>_<event>".
 */
public final class PageTrackUtil {

    public static void trackPage(String pageNameKey, Map<String, Object> map) {
        // For example, trackPage("home", m) sends "home_sw", and reportEvent("home", "click", m)
        // sends "home_click".
        BusinessTracker.getInstance().trackEvent(pageNameKey + "_sw", map);
    }

    public static void reportPage(String pageNameKey) {
        trackPage(pageNameKey, null);
    }

    public static void reportEvent(String pageNameKey, String subtype, Map<String, Object> map) {
        BusinessTracker.getInstance().trackEvent(pageNameKey + "_" + subtype, map);
    }

    public static void reportEvent(String pageNameKey, String eventPage) {
        reportEvent(pageNameKey, eventPage, null);
    }
}
