// Stand-in for the vendor address SDK's POI shown on the search map with its kind.
package com.sdk.address.address.confirm.search.page.map;

import com.sdk.poibase.model.RpcPoi;

public class SearchPoiDataPair {
    public final RpcPoi rpcPoi;
    public final String type;

    public SearchPoiDataPair(RpcPoi rpcPoi, String type) {
        this.rpcPoi = rpcPoi;
        this.type = type;
    }

    public static SearchPoiDataPair createSearchPoiDataPair(RpcPoi rpcPoi, String type) {
        return new SearchPoiDataPair(rpcPoi, type);
    }
}
