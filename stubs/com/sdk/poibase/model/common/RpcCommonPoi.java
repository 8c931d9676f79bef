// Stand-in for the vendor address SDK's common (home 3 / company 4) address entry.
package com.sdk.poibase.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RpcCommonPoi implements Serializable {
    @SerializedName("poi_id")
    public String poi_id;
    @SerializedName("type")
    public int type;
    @SerializedName("displayname")
    public String displayName;
    @SerializedName("address")
    public String address;
    @SerializedName("lat")
    public double latitude;
    @SerializedName("lng")
    public double longitude;
}
