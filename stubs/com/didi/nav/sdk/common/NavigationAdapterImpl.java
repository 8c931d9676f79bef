// Stand-in for the vendor navigation SDK's route search: on a worker thread it asks the route
// server for the plan the app's NavigationPlanParam writes (through RouteHttpUtil), reads the
// answer with RouteFetcher and answers on the main thread with the routes found or the failure.
// The system property "navi.routeUrl" points it at another route server. It is also the engine's
// route downloader: its request parameters go with each search.
package com.didi.nav.sdk.common;

import com.didi.hawaii.utils.HWSystem;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.json.RouteDownloader;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;
import com.didi.sdk.tools.utils.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.navi.PassPointInfo;
import app.navi.traffic.NavigationPlanParam;
import app.navi.traffic.RouteFetcher;
import nav.model.RouteSearch;
import navi.route.RouteHttpUtil;
import r3.RouteResponse;
import route.RoutePlace;

public class NavigationAdapterImpl implements NavigationAdapter, RouteDownloader {
    public static final String ROUTE_URL = "https://route.rideplatform.example/navi/plan";

    /** The order the routes are asked for. */
    public final DriverRouteParamReq param = new DriverRouteParamReq();

    @Override
    public DriverRouteParamReq doParamGet() {
        return param;
    }

    @Override
    public void searchNavigationRoute(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.WayPoint> wayPoints,
            SearchNavigationRouteScene scene, final RouteSearch.RouteSearchListener listener) {
        List<PassPointInfo> passes = new ArrayList<>();
        if (wayPoints != null) {
            for (DriverRouteParamReq.WayPoint point : wayPoints) {
                passes.add(new PassPointInfo(new RoutePlace(new LatLng(point.lat, point.lng), point.name)));
            }
        }
        final int rt = scene.ordinal();
        final NavigationPlanParam plan = new NavigationPlanParam(place(start), place(end), rt, false, true, 0,
                param.cityId, -1f, "", "", 0, false, passes);
        listener.onSearchStart();
        Schedulers.execute(() -> {
            SearchRouteResultWrapper result;
            try {
                String query = plan.getUrl(false, rt, param);
                if (query == null) {
                    throw new IllegalArgumentException("no start or end to plan from");
                }
                byte[] answer = RouteHttpUtil.httpGetBytes(System.getProperty("navi.routeUrl", ROUTE_URL) + query);
                RouteResponse response = RouteFetcher.parseResponse(answer, plan, rt, null, HWSystem.currentTime());
                result = response == null || response.routes.isEmpty()
                        ? new SearchRouteResultWrapper(null, "no route", null)
                        : new SearchRouteResultWrapper(response.routes, "", null);
            } catch (Exception e) {
                result = new SearchRouteResultWrapper(null, String.valueOf(e.getMessage()), null);
            }
            final SearchRouteResultWrapper answered = result;
            Schedulers.mainHandler().post(() -> listener.onSearchResult(answered));
        });
    }

    private static RoutePlace place(NaviPoi poi) {
        if (poi == null) {
            return null;
        }
        RoutePlace place = new RoutePlace(poi.point, poi.name);
        place.uid = poi.uid;
        return place;
    }
}
