// Stand-in for the vendor address SDK's POI conversion.
package com.sdk.address.util;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommonPoi;

public class PoiConverter {

    public static RpcCommonPoi toCommonPoi(RpcPoi poi) {
        if (poi == null || poi.base_info == null) {
            return null;
        }
        RpcCommonPoi common = new RpcCommonPoi();
        common.poi_id = poi.base_info.poi_id;
        common.displayName = poi.base_info.displayname;
        common.address = poi.base_info.address;
        common.latitude = poi.base_info.lat;
        common.longitude = poi.base_info.lng;
        return common;
    }
}
