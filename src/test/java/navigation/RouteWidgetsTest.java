package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.CompassDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import config.NaviFlag;
import location.LocationInfo;
import protocol.ProtocolConstants;
import route.PassPoint;
import route.Route;
import routematch.RouteDetail;

@RunWith(RobolectricTestRunner.class)
public class RouteWidgetsTest {

    static final List<LatLng> LINE = Arrays.asList(new LatLng(39.90, 116.30), new LatLng(39.90, 116.31),
            new LatLng(39.90, 116.32), new LatLng(39.90, 116.33));

    @Test
    public void tollIconsAreDrawnAndDroppedOnceTheCarPassesThem() {
        List<RouteIcon> icons = TollRouteUtils.buildRouteIcons("r1", LINE,
                Arrays.asList(new LatLng(39.9001, 116.305), new LatLng(39.9001, 116.325)));
        assertEquals(0, icons.get(0).getPointIndex());
        assertEquals(2, icons.get(1).getPointIndex());
        DidiMap map = new DidiMap();
        TollRouteUtils.drawIcons(map, icons, Arrays.asList(0L, 15L), RuntimeEnvironment.getApplication(),
                TollRouteUtils.TOLL_ICON_TRAN);
        assertEquals(2, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertFalse(marker.isVisible());
        assertEquals(1.0f, marker.options.anchorV, 0f);

        RouteDetail detail = TollRouteUtils.matchPointToSection(LINE, new LatLng(39.9002, 116.312));
        assertEquals(1, detail.prePointIndex);
        TollRouteUtils.removePassedIconsByCar(LINE, new LatLng(39.9002, 116.312), icons);
        assertEquals(1, icons.size());
        assertEquals(1, map.getMarkers().size());
        assertNull(TollRouteUtils.matchPointToSection(null, new LatLng(0, 0)));
        TollRouteUtils.clearRouteMatchCache();
    }

    @Test
    public void compassIconsOfEachModeComeFromTheAssets() {
        CompassIconSet icons = new CompassIconSet(RuntimeEnvironment.getApplication());
        CompassDescriptor day = icons.getCompassDescriptor();
        assertNotNull(day.compass);
        assertNotNull(day.west);
        assertNotNull(icons.getTrafficLight());
        icons.nightMode = true;
        icons.landMode = true;
        assertNotNull(icons.getCompassDescriptor().compass);
        assertNotNull(icons.landNightLocator);
        assertNotNull(icons.getBreathLocator());
    }

    @Test
    public void descriptorReadsTheRoute() {
        Route route = new Route(12, 3400);
        route.points.addAll(LINE);
        PassPoint pass = new PassPoint();
        pass.pointIndex = 0;
        pass.coorIndex = 2;
        pass.name = "via";
        PassPoint bad = new PassPoint();
        bad.coorIndex = 9;
        route.addPassPoints(Arrays.asList(pass, bad));
        route.setRouteKey("k");
        route.destinationPoint = new LatLng(39.9, 116.33);
        NavigationPlanDescriptor descriptor = new NavigationPlanDescriptor(route);

        List<NavigationNodeDescriptor> ways = descriptor.getWayPoints();
        assertEquals(1, ways.size());
        assertEquals(LINE.get(2), ways.get(0).targetPoint);
        assertFalse(ways.get(0).hasArrived);
        assertEquals(Route.STATUS_PASSPOINT_ARRIVED, route.moveToNextPassPoint());
        assertTrue(descriptor.getWayPoints().get(0).hasArrived);
        assertEquals(12, descriptor.getTime());
        assertEquals("k", descriptor.getRouteId());
        assertEquals(new LatLng(39.9, 116.33), descriptor.getEndPoint());
        assertEquals(LINE, descriptor.getRoutePoints());
        assertNull(descriptor.getInnerRoutePos());
        assertNull(descriptor.getLineStatus());
        assertNull(new NavigationPlanDescriptor(null).getEndPoint());
    }

    @Test
    public void bestViewParamsDescribeTheInteraction() throws Exception {
        final ProtocolConstants.Interaction interaction = new ProtocolConstants.Interaction();
        interaction.interact = true;
        interaction.distance = 180;
        final ProtocolConstants.RouteBundle bundle = new ProtocolConstants.RouteBundle();
        bundle.segmentLeftDistance = 320;
        NavigationEngine engine = (NavigationEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NavigationEngine.class}, (p, m, a) -> m.getName().equals("computeInteraction")
                        ? interaction : m.getName().equals("getRouteBundle") ? bundle : null);
        final LatLng[] points = LINE.toArray(new LatLng[0]);
        NaviMapView mapView = (NaviMapView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NaviMapView.class}, (p, m, a) -> m.getName().equals("getRoutePoints") ? points : null);
        NaviFlag flag = new NaviFlag();
        flag.visionType = 1;
        flag.visionState = 1;

        org.json.JSONObject json = new org.json.JSONObject(BestViewParams.build(mapView, engine, false, flag, new LocationInfo(8.5f)));
        assertEquals(180, json.getInt("bestVisionDist"));
        assertEquals(1, json.getInt("trackingMode"));
        assertEquals(1, json.getInt("visionMode"));
        assertEquals(320, json.getInt("nextTurnDist"));
        assertEquals(8.5, json.getDouble("curSpeed"), 1e-6);
        assertEquals(BestViewParams.EMPTY, BestViewParams.build(null, engine, false, flag, null));
    }
}
