// Stand-in for the vendor business SDK's current city and location.
package com.didi.sdk.business.api;

public class CityLocationHolder {
    private static final CityLocationHolder INSTANCE = new CityLocationHolder();
    private volatile int cityId;
    private volatile double lat;
    private volatile double lng;

    public static CityLocationHolder getInstance() {
        return INSTANCE;
    }

    public int getCityId() {
        return cityId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void update(int cityId, double lat, double lng) {
        this.cityId = cityId;
        this.lat = lat;
        this.lng = lng;
    }

    public void reset() {
        cityId = 0;
        lat = 0;
        lng = 0;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    private volatile String cityName;
    private volatile LocationProvider.LocationModel lastLocation;

    public String getCityName() {
        return cityName;
    }

    /** The last location fix, null before the first one. */
    public LocationProvider.LocationModel getLastLocation() {
        return lastLocation;
    }

    public void onLocation(LocationProvider.LocationModel location) {
        lastLocation = location;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }
    }
}
