// Stand-in for the vendor address SDK's start/end entry of the POI picker, made from a POI.
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

public class PoiSelectPointPair extends WayPointDataPair {
    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }
}
