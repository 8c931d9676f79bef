package nav.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.navigation.NavigationRouteRequest;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import route.Route;

@RunWith(RobolectricTestRunner.class)
public class RouteRequestAdapterTest {

    final List<Object> results = new ArrayList<>();
    final NavigationRouteRequest.RouteCallback callback = new NavigationRouteRequest.RouteCallback() {
        @Override
        public void onSuccess(Route route, String recommendInfo) {
            results.add(route);
            results.add(recommendInfo);
        }

        @Override
        public void onFailure(String errorMessage) {
            results.add("fail:" + errorMessage);
        }
    };

    /** The route search the host hands in, answering with the given result. */
    static RouteRequestAdapter answering(SearchRouteResultWrapper result) {
        return new RouteRequestAdapter((start, end, wayPoints, scene, listener) -> {
            listener.onSearchStart();
            listener.onSearchResult(result);
        });
    }

    @Test
    public void firstRouteOrTheErrorReachesTheCallback() {
        Route main = new Route(5, 900);
        answering(new SearchRouteResultWrapper(new ArrayList<>(Arrays.asList(main, new Route(6, 1000))), "", "faster"))
                .requestRoute(new NaviPoi(), new NaviPoi(), null, callback);
        assertSame(main, results.get(0));
        assertEquals("faster", results.get(1));

        results.clear();
        answering(new SearchRouteResultWrapper(new ArrayList<>(), "no route", null))
                .requestRoute(new NaviPoi(), new NaviPoi(), null, callback);
        answering(null).requestRoute(new NaviPoi(), new NaviPoi(), null, callback);
        assertEquals(Arrays.asList("fail:no route", "fail:"), results);
    }
}
