// Stand-in for the vendor business SDK's common request parameters (user, city, device).
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetRequestManager;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import spiloader.ServiceFinder;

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

    /**
     * Host of the driver API: the system property "netrequest.baseUrl" (tests use this machine),
     * else the registered network config's driver URL.
     */
    public String getHost() {
        return host(NetConfigApi::getDriverUrl);
    }

    /** Host of the other (non-driver) API, chosen like getHost. */
    public String getAlternateHost() {
        return host(NetConfigApi::getOtherUrl);
    }

    private static String host(Function<NetConfigApi, String> url) {
        String base = System.getProperty("netrequest.baseUrl");
        if (base != null) {
            return base;
        }
        NetConfigApi config = ServiceFinder.load(NetConfigApi.class).get();
        return config != null ? url.apply(config) : NetRequestManager.buildUrl("localhost/");
    }

    /** The server environment requests go to: "debug" in debuggable builds, else "online". */
    public String getEnvKey() {
        return ThemeConfig.getInstance().isDebuggable() ? "debug" : "online";
    }

    public Map<String, Object> getCommonParams() {
        return getParams();
    }
}
