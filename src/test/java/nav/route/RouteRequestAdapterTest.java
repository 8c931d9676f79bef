/*
 * Opens the navigation screen and points its route URL at a local server through a system
 * property. It then checks that a route request sends the start, end, waypoint and city as query
 * parameters. It also checks that the first route of a binary answer reaches the engine, the map
 * view's route points and the overlay, and that an HTTP 500 reaches the callback's onFailure. The
 * property is cleared in a finally block so that later tests do not use the local URL.
 */
package nav.route;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.didi.nav.sdk.common.navigation.NavigationRouteRequest;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.sdk.foundation.net.DriverApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.driverapi.DriverApi;
import route.Route;

/** The navigation screen's route request, searched on a route server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RouteRequestAdapterTest {

    /**
     * A JUnit rule, so the server runs around each test, and the test sets its answer text and
     * status fields.
     */
    @Rule
    public final DriverApiServer server = new DriverApiServer();

    /**
     * The route shape that each route in the answer carries, and that the map view is expected to
     * draw unchanged.
     */
    static final LatLng[] LINE = {new LatLng(40.0, 116.0), new LatLng(40.25, 116.25), new LatLng(40.5, 116.5)};

    /**
     * A route answer of two routes (key, minutes, metres, points, no traffic, guide data with one
     * avoid entry, icon 7 of type 1); every byte is ASCII.
     */
    static String answer() throws Exception {
        // The guide block is built once and copied after every route, each time with its size in
        // front.
        ByteArrayOutputStream guide = new ByteArrayOutputStream();
        DataOutputStream avoid = new DataOutputStream(guide);
        avoid.writeInt(1);
        avoid.writeLong(7);
        avoid.writeInt(1);
        avoid.writeInt(1);
        avoid.writeDouble(40.25);
        avoid.writeDouble(116.25);
        avoid.writeInt(0);
        // DataOutputStream writes ints, longs and doubles big-endian, and writeUTF puts a two-byte
        // length before the key.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The route count comes first, followed by each route's fields in the order the javadoc
        // lists them.
        out.writeInt(2);
        for (String key : new String[] {"r1", "r2"}) {
            out.writeUTF(key);
            out.writeInt(12);
            out.writeInt(3400);
            out.writeInt(LINE.length);
            for (LatLng point : LINE) {
                out.writeDouble(point.latitude);
                out.writeDouble(point.longitude);
            }
            out.writeInt(0);
            out.writeInt(guide.size());
            guide.writeTo(out);
        }
        // ISO-8859-1 maps each byte to one char, so the binary layout survives the trip through a
        // String.
        return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void firstRouteOrTheErrorReachesTheCallback() throws Exception {
        System.setProperty("navi.routeUrl", server.url("/plan"));
        try {
            DriverApi.openNavigation();
            // The activity is built from the intent that openNavigation started.
            SelfNaviActivity host = Robolectric.buildActivity(SelfNaviActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            host.routeSearch.param.cityId = "1";
            server.answer = answer();
            DriverRouteParamReq.WayPoint via = new DriverRouteParamReq.WayPoint();
            via.lat = 39.95;
            via.lng = 116.35;
            via.name = "via";
            NaviPoi start = new NaviPoi(new LatLng(39.9, 116.3), "A");
            NaviPoi end = new NaviPoi(new LatLng(40.0, 116.4), "B");
            // The activity is the callback here, so a success lands in its engine, map view and
            // overlay.
            host.routeRequest.requestRoute(start, end, List.of(via), host);
            DriverApiServer.await(() -> host.engine.getCurrentRoute() != null);

            Route route = host.engine.getCurrentRoute();
            // Of the two routes in the answer, the first one (r1) becomes current.
            assertEquals("r1", route.getRouteKey());
            assertEquals(3400, route.distance);
            assertArrayEquals(LINE, host.mapView.getRoutePoints());
            // The single avoid entry in the guide data becomes one overlay item, with icon 7.
            assertEquals(1, host.priteTiaOverlay.drawList.size());
            assertEquals(7, host.priteTiaOverlay.drawList.get(0).info.iconId);
            Uri query = Uri.parse(server.queries.get(0));
            assertEquals("/plan", query.getPath());
            // Points are sent as longitude then latitude, with six decimals.
            assertEquals("116.300000,39.900000", query.getQueryParameter("from"));
            assertEquals("116.400000,40.000000", query.getQueryParameter("to"));
            // Waypoints are numbered from zero and sent by name.
            assertEquals("via", query.getQueryParameter("pass0name"));
            assertEquals("1", query.getQueryParameter("c"));

            // With the server answering 500, the second request, which has no waypoints, must
            // fail.
            server.status = 500;
            List<String> failures = new ArrayList<>();
            host.routeRequest.requestRoute(start, end, null, new NavigationRouteRequest.RouteCallback() {
                @Override
                public void onSuccess(Route route, String recommendInfo) {
                    failures.add("success");
                }

                @Override
                public void onFailure(String errorMessage) {
                    failures.add(errorMessage);
                }
            });
            DriverApiServer.await(() -> !failures.isEmpty());
            // The error message begins with the HTTP status and is shown if the assertion fails.
            assertTrue(failures.get(0), failures.get(0).startsWith("HTTP 500"));
        } finally {
            System.clearProperty("navi.routeUrl");
        }
    }
}
