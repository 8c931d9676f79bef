/*
 * Adapts NavCallbacks.RouteRequest to NavigationAdapter by issuing a draw-line route search and
 * turning its result into the caller's RouteCallback. Start and cancel events are ignored. Only
 * the result event calls back, with onSuccess carrying the first route and the recommend info, or
 * with onFailure carrying the error message.
 */
package nav.route;

import route.Route;
import nav.model.RouteSearch;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.navigation.NavigationRouteRequest;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;

import java.util.ArrayList;
import java.util.List;

public class RouteRequestAdapter implements NavCallbacks.RouteRequest {

    public NavigationAdapter navigationAdapter;

    public RouteRequestAdapter(NavigationAdapter navigationAdapter) {
        this.navigationAdapter = navigationAdapter;
    }

    @Override
    public void requestRoute(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.WayPoint> wayPoints,
                             NavigationRouteRequest.RouteCallback requestListener) {
        navigationAdapter.searchNavigationRoute(start, end, wayPoints,
                NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_DRAW_LINE, new RouteSearch.RouteSearchListener() {
            @Override
            public void onSearchStart() {

            }

            @Override
            public void onSearchCancel() {

            }

            @Override
            public void onSearchResult(SearchRouteResultWrapper response) {
                ArrayList<Route> routes;
                String errorMsg = "";
                if (response != null) {
                    routes = response.getRoutes();
                    errorMsg = response.getErrMessage();
                } else {
                    routes = null;
                }
                // Success needs a non-null response, a non-empty route list and a non-null first
                // element. For example, routes [null, r2] fails even though r2 exists, because
                // only index 0 is used.
                if (routes != null && routes.size() > 0 && routes.get(0) != null) {
                    Route mainRoute = routes.get(0);
                    // response is non-null here because routes can only be non-null when it was.
                    requestListener.onSuccess(mainRoute, response.getRecommendInfo());
                } else {
                    // errorMsg is empty when the response was null; otherwise it is whatever
                    // getErrMessage returned, even when routes were merely empty.
                    requestListener.onFailure(errorMsg);
                }
            }
        });
    }
}
