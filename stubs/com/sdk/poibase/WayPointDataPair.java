// Stand-in for the vendor address SDK's pair of a way point's kind and its POI.
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    public int addressType;
    public RpcPoi rpcPoi;

    public boolean isValid() {
        return rpcPoi != null && rpcPoi.isValid();
    }
}
