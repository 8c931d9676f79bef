/*
 * Groups the navigation callback contracts: a route request taking start, end, way points and a
 * result callback; a step listener told of step changes and resets; and a presenter type that only
 * specializes NavPresenterContract.
 */
package nav.route;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.navigation.NavigationRouteRequest;
import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

import presenter.NavPresenterContract;

public interface NavCallbacks {
    interface RouteRequest {
        void requestRoute(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.WayPoint> wayPoints,
                          NavigationRouteRequest.RouteCallback requestListener);
    }

    interface StateListener {
        void onStepChanged(int step);

        void onStepReset(int step);
    }

    interface NavPresenter<T> extends NavPresenterContract<T> {

    }
}
