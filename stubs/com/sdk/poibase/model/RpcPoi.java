// Stand-in for the vendor address SDK's POI: base data plus the drop-off card and bubble texts.
package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RpcPoi implements Serializable {
    @SerializedName("base_info")
    public RpcPoiBaseInfo base_info;
    @SerializedName("extend_info")
    public RpcPoiExtendInfo extend_info;
    @SerializedName("searchId")
    public String searchId;

    public RpcPoi() {
    }

    public RpcPoi(RpcPoiBaseInfo baseInfo) {
        this.base_info = baseInfo;
    }

    public RpcPoi(RpcPoi other) {
        this.base_info = other.base_info;
        this.extend_info = other.extend_info;
        this.searchId = other.searchId;
    }

    public boolean hasBaseInfo() {
        return base_info != null;
    }

    /** A POI is usable when it has base data at a real coordinate. */
    public boolean isValid() {
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }

    /** Set when the server recommended this POI as a pick-up point. */
    public boolean isRecommendPoi;

    public boolean isRecommend() {
        return isRecommendPoi;
    }
}
