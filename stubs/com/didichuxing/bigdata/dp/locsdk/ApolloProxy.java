// Stand-in for the vendor location SDK's remote switches. There is no config server here: the
// switches keep their built-in values and the restrict area allows everything.
package com.didichuxing.bigdata.dp.locsdk;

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
        return new RestrictLatLngArea();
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
