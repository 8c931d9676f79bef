// Stand-in for the vendor business SDK's common request parameters (user, city, device).
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

public class BusinessCommonParams {
    private static final BusinessCommonParams INSTANCE = new BusinessCommonParams();

    public static BusinessCommonParams getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        String uid = UserInfoService.getInstance().getUid();
        params.put("uid", uid == null ? "" : uid);
        params.put("city_id", CityLocationHolder.getInstance().getCityId());
        return params;
    }

    /** The API host of the registered network config. */
    public String getApiHost() {
        return spiloader.ServiceFinder.load(NetConfigApi.class).get().getApiHost();
    }

    /** The driver API URL of the registered network config. */
    public String getApiV1DriverUrl() {
        return spiloader.ServiceFinder.load(NetConfigApi.class).get().getDriverUrl();
    }
}
