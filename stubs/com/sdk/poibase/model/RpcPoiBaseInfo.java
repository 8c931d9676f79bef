// Stand-in for the vendor POI SDK's RpcPoiBaseInfo: the basic fields of a POI.
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
    public String poi_id;
    public String displayname;
    public double lat;
    public double lng;
    public String srctag;
    public String coordinate_type;
    public int is_recommend_absorb;
    public int city_id;
    public String city_name;
}
