// Stand-in for the vendor navigation SDK's navigation adapter: the route search the host hands in.
package com.didi.nav.sdk.common;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

import nav.model.RouteSearch;

public interface NavigationAdapter {
    enum SearchNavigationRouteScene {
        CALC_TYPE_DRAW_LINE, CALC_TYPE_NAVI, CALC_TYPE_REROUTE
    }

    void searchNavigationRoute(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.WayPoint> wayPoints,
            SearchNavigationRouteScene scene, RouteSearch.RouteSearchListener listener);
}
