// Stand-in for the vendor address SDK's reverse-geocoding request: who asks, the product, the map
// and the place to name (with how it was located).
package com.sdk.poibase.model.reversegeo;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class ReverseGeoParam {
    public int productid;
    public String accKey;
    public String callerId;
    public AddressParam.IUserInfoCallback getUserInfoCallback;
    public String requester_type;
    public String mapType;
    public String lang;
    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo targetAddress;
    public String userLocAccuracy;
    public String userLocProvider;
    public String coordinate_type;
}
