// Stand-in for the vendor SFC (carpool) model SFCQueryRouteResponse: the planned route of a trip.
package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

public class SFCQueryRouteResponse extends BaseNetResponse {
    @SerializedName("route_dialog")
    public SFCRouteDialogModel routeDialogModel;

    public SFCRouteDialogModel getRouteDialogModel() {
        return routeDialogModel;
    }
}
