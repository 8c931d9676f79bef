// Stand-in for the vendor business SDK's current city and location: the location follows the
// location SDK's last fix; one handed in here stands until the SDK has a newer fix.
package com.didi.sdk.business.api;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.LocationStorage;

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
        follow();
        return lat;
    }

    public double getLng() {
        follow();
        return lng;
    }

    public void update(int cityId, double lat, double lng) {
        followed = LocationStorage.getInstance().getLastLocation();
        this.cityId = cityId;
        this.lat = lat;
        this.lng = lng;
    }

    public void reset() {
        followed = LocationStorage.getInstance().getLastLocation();
        cityId = 0;
        lat = 0;
        lng = 0;
    }

    public double getLatitude() {
        follow();
        return lat;
    }

    public double getLongitude() {
        follow();
        return lng;
    }

    private volatile String cityName;
    private volatile LocationProvider.LocationModel lastLocation;

    public String getCityName() {
        return cityName;
    }

    /** The last location fix, null before the first one. */
    public LocationProvider.LocationModel getLastLocation() {
        follow();
        return lastLocation;
    }

    public void onLocation(LocationProvider.LocationModel location) {
        followed = LocationStorage.getInstance().getLastLocation();
        lastLocation = location;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }
    }

    public static CityLocationHolder instance() {
        return INSTANCE;
    }

    /** The last location fix, null before the first one. */
    public LocationProvider.LocationModel getLocation() {
        follow();
        return lastLocation;
    }

    private volatile DIDILocation followed;

    /** Takes the location SDK's last fix when it is one this holder has not had yet. */
    private void follow() {
        DIDILocation fix = LocationStorage.getInstance().getLastLocation();
        if (fix != null && fix != followed) {
            followed = fix;
            lastLocation = new LocationProvider.LocationModel(fix.getLatitude(), fix.getLongitude());
            lat = fix.getLatitude();
            lng = fix.getLongitude();
        }
    }

    public void setCity(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    private volatile UserInfo userInfo;

    /** The signed-in driver's info, null before sign-in. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The signed-in driver's info: the profile names the reverse-geocode endpoint. */
    public static class UserInfo {
        private final Profile profile;

        public UserInfo(Profile profile) {
            this.profile = profile;
        }

        public Profile getProfile() {
            return profile;
        }
    }

    public static class Profile {
        private final Detail detail;

        public Profile(Detail detail) {
            this.detail = detail;
        }

        public Detail getDetail() {
            return detail;
        }
    }

    /** The reverse-geocode endpoint (URL and path) and whether the county is asked for. */
    public static class Detail {
        private final String url;
        private final String path;
        private final boolean needCounty;

        public Detail(String url, String path, boolean needCounty) {
            this.url = url;
            this.path = path;
            this.needCounty = needCounty;
        }

        public String getUrl() {
            return url;
        }

        public String getPath() {
            return path;
        }

        public boolean isNeedCounty() {
            return needCounty;
        }
    }
}
