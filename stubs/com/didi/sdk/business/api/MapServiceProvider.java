// Stand-in for the vendor business SDK's map service contract: a point of interest on the map.
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    class Poi {
    }

    /** A navigation target: its coordinate and address. */
    class NavInfo {
        public final double lat;
        public final double lng;
        public final String address;

        public NavInfo(double lat, double lng, String address) {
            this.lat = lat;
            this.lng = lng;
            this.address = address;
        }
    }
}
