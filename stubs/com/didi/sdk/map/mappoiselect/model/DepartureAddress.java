// Stand-in for the vendor POI-select SDK's DepartureAddress: the chosen departure and why the pin
// moved there.
package com.didi.sdk.map.mappoiselect.model;

import com.sdk.poibase.model.RpcPoi;

public class DepartureAddress {
    public RpcPoi selectedPoi;
    public String moveReason;
    public String adsorbType;

    public RpcPoi getSelectedPoi() {
        return selectedPoi;
    }

    public String getMoveReason() {
        return moveReason;
    }

    public String getAdsorbType() {
        return adsorbType;
    }
}
