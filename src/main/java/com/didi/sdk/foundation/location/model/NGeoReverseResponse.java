/*
 * Gson model of the reverse-geocode response. Some city fields sit at the top level. A nested data
 * object carries city_id, city_id_alt and county_id, each mapped from the JSON key named in its
 * SerializedName.
 */
package com.didi.sdk.foundation.location.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

/**
 * 反解接口的应答：城市与区县
 */
public class NGeoReverseResponse extends BaseNetResponse {
    @SerializedName("city_id")
    public String cityId;
    @SerializedName("city_name")
    public String cityName;
    /**
     * An int, so a missing city_type is left at 0.
     */
    @SerializedName("city_type")
    public int cityType;
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("county_id")
    public String countyId;
    @SerializedName("data")
    public Data data;

    public String getCountyId() {
        return countyId;
    }

    public static class Data {
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("city_id_alt")
        public String cityIdAlt;
        @SerializedName("county_id")
        public String countyId;

        public String getCityIdAlt() {
            return cityIdAlt;
        }
    }
}
