/*
 * Sets the current city in CityLocationHolder from a reverse-geocode result through one shared
 * instance; only the city name and id are passed on.
 */
package com.didi.sdk.foundation.location;

import com.didi.sdk.business.api.CityLocationHolder;

/**
 * 反解得到的城市信息：更新当前城市
 */
public class CityIdUtil {
    private static final CityIdUtil INSTANCE = new CityIdUtil();

    public static CityIdUtil instance() {
        return INSTANCE;
    }

    public synchronized void update(String cityName, String cityId, String realCityId, int cityType,
                                    String cityCode, String countyId) {
        try {
            CityLocationHolder.getInstance().setCity(Integer.parseInt(cityId), cityName);
        } catch (NumberFormatException e) {
            // A cityId that is not a number, null included, sets id 0 and keeps the name.
            CityLocationHolder.getInstance().setCity(0, cityName);
        }
    }
}
