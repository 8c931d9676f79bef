package com.didi.sdk.foundation.location;

import com.didi.sdk.business.api.CityLocationHolder;

/**
 * 反解得到的城市信息：保存并更新当前城市
 */
public class CityIdUtil {
    private static final CityIdUtil INSTANCE = new CityIdUtil();

    private volatile String cityName;
    private volatile String cityId;
    private volatile String realCityId;
    private volatile int cityType;
    private volatile String cityCode;
    private volatile String countyId;

    public static CityIdUtil instance() {
        return INSTANCE;
    }

    public synchronized void update(String cityName, String cityId, String realCityId, int cityType,
                                    String cityCode, String countyId) {
        this.cityName = cityName;
        this.cityId = cityId;
        this.realCityId = realCityId;
        this.cityType = cityType;
        this.cityCode = cityCode;
        this.countyId = countyId;
        try {
            CityLocationHolder.getInstance().setCity(Integer.parseInt(cityId), cityName);
        } catch (NumberFormatException e) {
            CityLocationHolder.getInstance().setCity(0, cityName);
        }
    }

    public String getCityId() {
        return cityId;
    }

    public String getRealCityId() {
        return realCityId;
    }

    public String getCountyId() {
        return countyId;
    }
}
