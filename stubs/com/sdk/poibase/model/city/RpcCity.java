// Stand-in for the vendor address SDK's city entry.
package com.sdk.poibase.model.city;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RpcCity implements Serializable {
    @SerializedName("cityid")
    public int cityId;
    @SerializedName("name")
    public String name;
}
