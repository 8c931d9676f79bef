// Stand-in for the vendor address SDK's POI base data.
package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RpcPoiBaseInfo implements Serializable {
    @SerializedName("poi_id")
    public String poi_id;
    @SerializedName("displayname")
    public String displayname;
    @SerializedName("address")
    public String address;
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;
    @SerializedName("srctag")
    public String srctag;
    @SerializedName("city_id")
    public int city_id;
    @SerializedName("poi_tag")
    public ArrayList<PoiTag> poi_tag;

    public static class PoiTag implements Serializable {
        @SerializedName("name")
        public String name;
    }

    @SerializedName("coordinate_type")
    public String coordinate_type;
    @SerializedName("is_recommend_absorb")
    public int is_recommend_absorb;
    public String city_name;
}
