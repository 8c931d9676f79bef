// Stand-in for the vendor business SDK's location contract: one location fix.
package com.didi.sdk.business.api;

public interface LocationProvider {

    class LocationModel {
        private final double latitude;
        private final double longitude;

        public LocationModel(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
