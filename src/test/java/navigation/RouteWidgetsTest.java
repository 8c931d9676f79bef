/*
 * Covers the route overlay helpers: toll icons placed on a polyline and dropped as the car passes
 * them, and compass and locator icons loaded for day, night and landscape modes. It also checks
 * how NavigationPlanDescriptor reads a Route, and the best-view JSON that SelfNaviActivity
 * rebuilds on each location fix. The tests drive the map and location manager directly, so the
 * order of calls within each test matters.
 */
package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.CompassDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.driverapi.DriverApi;
import route.PassPoint;
import route.Route;
import routematch.RouteDetail;

@RunWith(RobolectricTestRunner.class)
public class RouteWidgetsTest {

    /**
     * Four points lie 0.01° of longitude apart along latitude 39.90, each about 853 m from the
     * next. Toll points and car positions just north of the line snap onto its segments.
     */
    static final List<LatLng> LINE = Arrays.asList(new LatLng(39.90, 116.30), new LatLng(39.90, 116.31),
            new LatLng(39.90, 116.32), new LatLng(39.90, 116.33));

    @Test
    public void tollIconsAreDrawnAndDroppedOnceTheCarPassesThem() {
        // Each toll point gets the index of the segment start before it: 116.305 lies between
        // points 0 and 1, and 116.325 between points 2 and 3, giving indexes 0 and 2.
        List<RouteIcon> icons = TollRouteUtils.buildRouteIcons("r1", LINE,
                Arrays.asList(new LatLng(39.9001, 116.305), new LatLng(39.9001, 116.325)));
        assertEquals(0, icons.get(0).getPointIndex());
        assertEquals(2, icons.get(1).getPointIndex());
        DidiMap map = new DidiMap();
        TollRouteUtils.drawIcons(map, icons, Arrays.asList(0L, 15L), RuntimeEnvironment.getApplication(),
                TollRouteUtils.TOLL_ICON_TRAN);
        // Each icon becomes one marker. The first is hidden and anchored at its bottom edge
        // (anchorV 1.0).
        assertEquals(2, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertFalse(marker.isVisible());
        assertEquals(1.0f, marker.options.anchorV, 0f);

        // The car at 116.312 lies on the segment from point 1 to point 2, so the segment start
        // index is 1.
        RouteDetail detail = TollRouteUtils.matchPointToSection(LINE, new LatLng(39.9002, 116.312));
        assertEquals(1, detail.prePointIndex);
        // With the car past point 1, the icon at index 0 is behind it and leaves both the list and
        // the map. The icon at index 2 stays.
        TollRouteUtils.removePassedIconsByCar(LINE, new LatLng(39.9002, 116.312), icons);
        assertEquals(1, icons.size());
        assertEquals(1, map.getMarkers().size());
        // A null polyline yields null rather than a match.
        assertNull(TollRouteUtils.matchPointToSection(null, new LatLng(0, 0)));
        TollRouteUtils.clearRouteMatchCache();

        // without a context the icons are the bundled toll art
        TollRouteUtils.drawTollIcons(map, TollRouteUtils.buildRouteIcons("r2", LINE,
                Arrays.asList(new LatLng(39.9001, 116.305))), TollRouteUtils.TOLL_ICON);
        // The new toll marker follows the one remaining marker, at position 1, and its icon
        // resolves to a bitmap from the app context.
        assertNotNull(map.getMarkers().get(1).options.icon.getBitmap(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void compassIconsOfEachModeComeFromTheAssets() {
        CompassIconSet icons = new CompassIconSet(RuntimeEnvironment.getApplication());
        CompassDescriptor day = icons.getCompassDescriptor();
        assertNotNull(day.compass);
        assertNotNull(day.west);
        assertNotNull(icons.getTrafficLight());
        // The two public flags switch the set to night landscape art. The descriptor still carries
        // a compass, and the night landscape locator is loaded.
        icons.nightMode = true;
        icons.landMode = true;
        assertNotNull(icons.getCompassDescriptor().compass);
        assertNotNull(icons.landNightLocator);
        assertNotNull(icons.getBreathLocator());
    }

    @Test
    public void descriptorReadsTheRoute() {
        // The first argument comes back from getTime as 12.
        Route route = new Route(12, 3400);
        route.points.addAll(LINE);
        PassPoint pass = new PassPoint();
        pass.pointIndex = 0;
        pass.coorIndex = 2;
        pass.name = "via";
        PassPoint bad = new PassPoint();
        // coorIndex 9 points past the four route points, so this pass point yields no waypoint.
        bad.coorIndex = 9;
        route.addPassPoints(Arrays.asList(pass, bad));
        route.setRouteKey("k");
        route.destinationPoint = new LatLng(39.9, 116.33);
        NavigationPlanDescriptor descriptor = new NavigationPlanDescriptor(route);

        List<NavigationNodeDescriptor> ways = descriptor.getWayPoints();
        assertEquals(1, ways.size());
        assertEquals(LINE.get(2), ways.get(0).targetPoint);
        assertFalse(ways.get(0).hasArrived);
        // Moving to the next pass point marks the first one arrived, and a fresh getWayPoints call
        // on the same descriptor reflects it.
        assertEquals(Route.STATUS_PASSPOINT_ARRIVED, route.moveToNextPassPoint());
        assertTrue(descriptor.getWayPoints().get(0).hasArrived);
        assertEquals(12, descriptor.getTime());
        assertEquals("k", descriptor.getRouteId());
        assertEquals(new LatLng(39.9, 116.33), descriptor.getEndPoint());
        assertEquals(LINE, descriptor.getRoutePoints());
        assertNull(descriptor.getInnerRoutePos());
        assertNull(descriptor.getLineStatus());
        // A null route gives a null end point instead of throwing.
        assertNull(new NavigationPlanDescriptor(null).getEndPoint());
    }

    @Test
    public void bestViewParamsDescribeTheInteraction() throws Exception {
        DriverApi.openNavigation();
        SelfNaviActivity host = Robolectric.buildActivity(SelfNaviActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(BestViewParams.EMPTY, host.bestViewParams);
        // East 853 m, a left turn, north 111 m, a right turn: two turns close together.
        Route route = new Route(12, 3400);
        route.points.addAll(Arrays.asList(new LatLng(39.900, 116.300), new LatLng(39.900, 116.310),
                new LatLng(39.901, 116.310), new LatLng(39.901, 116.320)));
        host.onSuccess(route, "");
        // Both flags set to 1 show up as trackingMode 1 and visionMode 1 in the JSON.
        host.naviFlag.visionType = 1;
        host.naviFlag.visionState = 1;
        // The car at 116.305 is halfway along the first 853 m leg, so the next turn is about 427 m
        // away. The two turns are close enough to interact, so bestVisionDist spans both legs: 853
        // + 111 = 964 m, within 2 m.
        DIDILocationManager.getInstance(RuntimeEnvironment.getApplication()).onLocationChanged(
                new DIDILocation(39.900, 116.305, 5f, 8.5f, "gps", "gps", System.currentTimeMillis(), 0));

        org.json.JSONObject json = new org.json.JSONObject(host.bestViewParams);
        assertEquals(853 + 111, json.getInt("bestVisionDist"), 2);
        assertEquals(1, json.getInt("trackingMode"));
        assertEquals(1, json.getInt("visionMode"));
        assertEquals(427, json.getInt("nextTurnDist"), 2);
        assertEquals(8.5, json.getDouble("curSpeed"), 1e-6);

        // Moving the corner to 39.903 stretches the north leg to 0.003° of latitude, about 333 m,
        // and the turns no longer interact.
        route.points.set(2, new LatLng(39.903, 116.310));
        host.onSuccess(route, "");
        // The car at 116.309 is 0.001° of longitude short of the first turn, about 85 m at this
        // latitude.
        DIDILocationManager.getInstance(RuntimeEnvironment.getApplication()).onLocationChanged(
                new DIDILocation(39.900, 116.309, 5f, 8.5f, "gps", "gps", System.currentTimeMillis(), 0));
        json = new org.json.JSONObject(host.bestViewParams);
        assertEquals("turns 333 m apart do not interact", 0, json.getInt("bestVisionDist"));
        assertEquals(85, json.getInt("nextTurnDist"), 2);
    }
}
