// Stand-in for the vendor location SDK's remote switches: the locate-mode and fusion switches keep
// their built-in values; the restrict area is read from the Apollo toggle
// "locsdk_restrict_latlng_area" (params min_longitude, max_longitude, min_latitude, max_latitude,
// omage_percent), which bounds fixes only while it is on.
package com.didichuxing.bigdata.dp.locsdk;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloProxy {
    private static final ApolloProxy INSTANCE = new ApolloProxy();

    private volatile String box;

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    public boolean isLocateModeEnabled() {
        return true;
    }

    public boolean isFlpEnabled() {
        return true;
    }

    public void setBox(String box) {
        this.box = box;
    }

    /** How long a drift check result is reused, in ms. */
    public static long getDriftCheckInterval() {
        return 5000L;
    }

    public static RestrictLatLngArea getRestrictLatLngArea() {
        IToggle toggle = Apollo.getToggle("locsdk_restrict_latlng_area", false);
        IExperiment params = toggle.getExperiment();
        RestrictLatLngArea area = new RestrictLatLngArea();
        area.isAllow = toggle.allow() && params != null;
        if (area.isAllow) {
            area.min_longitude = params.getParam("min_longitude", area.min_longitude);
            area.max_longitude = params.getParam("max_longitude", area.max_longitude);
            area.min_latitude = params.getParam("min_latitude", area.min_latitude);
            area.max_latitude = params.getParam("max_latitude", area.max_latitude);
            area.omage_percent = params.getParam("omage_percent", area.omage_percent);
        }
        return area;
    }

    public static class RestrictLatLngArea {
        public boolean isAllow;
        public double min_longitude = -180;
        public double max_longitude = 180;
        public double min_latitude = -90;
        public double max_latitude = 90;
        public int omage_percent;
    }
}
