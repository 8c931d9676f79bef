/*
 * Drives the route-avoid icon overlay of the self-navigation screen under Robolectric. Each test
 * fills the screen's avoid-data holder and makes the overlay draw. It then checks the shadow map's
 * bubbles, polylines, bitmap loaders and redraw count. setUp starts navigation through DriverApi
 * and builds the activity from the intent that call started, so the holder, overlay and map are
 * the ones that activity owns. Clicks are seen through the map's icon click listener and the
 * "Omega" log tag.
 */
package app.pritetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.didi.map.base.bubble.Bubble;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.driving.sdk.navi.SelfNaviActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.driverapi.DriverApi;
import iconclick.ClickEvent;
import route.Route;

@RunWith(RobolectricTestRunner.class)
public class PriteTiaOverlayTest {
    private SelfNaviActivity host;
    private DidiMapExt map;
    private PriteTiaDataHolder holder;
    private PriteTiaOverlay overlay;

    @Before
    public void setUp() {
        // The navigation screen's overlay, over its engine and map view.
        DriverApi.openNavigation();
        // Builds the activity from the next started intent, so it only works if openNavigation
        // started an activity.
        host = Robolectric.buildActivity(SelfNaviActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        host.routeSearch.param.orderStage = 4;
        host.routeSearch.param.orderId = "o9";
        map = (DidiMapExt) host.mapView.getDidiMap();
        holder = host.routeAvoidData;
        overlay = host.priteTiaOverlay;
    }

    /**
     * Every item gets the same icon position and two-point geometry, so only id, icon type and
     * explain type differ between cases.
     */
    private static NavRouteAvoidInterInfo info(long id, int type, int explainType) {
        NavRouteAvoidInterInfo info = new NavRouteAvoidInterInfo();
        info.iconId = id;
        info.iconType = type;
        info.explainType = explainType;
        info.iconPosition = new LatLng(39.9, 116.4);
        info.geos = Arrays.asList(new LatLng(39.9, 116.4), new LatLng(39.91, 116.41));
        return info;
    }

    @Test
    public void drawsValidAvoidIconsAndReportsAClick() {
        NavRouteAvoidInterInfo aoi = info(4, 5, 1);
        aoi.aoi = true;
        // Four candidates go in: ids 1 and 2, an aoi item with id 4, and id 5 with icon type 99;
        // the asserts below expect two of them to be drawn.
        holder.setData(new ArrayList<>(Arrays.asList(info(1, 3, 1), info(2, 9, 3), aoi, info(5, 99, 1))));
        // Here a successful route search is what makes the overlay draw the held data.
        host.onSuccess(new Route(5, 900), "");

        assertEquals(2, overlay.drawList.size());
        assertEquals(2, map.bubbleManager.bubbles.size());
        // Drawing registers the bitmap loader under this key, and destroy is expected to remove it
        // again.
        assertTrue(map.bubbleManager.loaders.containsKey("OutRouteTrafficIconBitmapLoader"));
        // Only the highlight gets a line: the other one explains itself by type 3.
        assertEquals(1, map.polylines.size());
        assertEquals(0xFFDAE0EB, map.polylines.get(0).options.color);
        // The holder is empty after drawing, so the data is used up once.
        assertFalse(holder.hasData());

        List<ClickEvent> clicks = new ArrayList<>();
        map.setIconClickListener(clicks::add);
        // The log is cleared so that the first "Omega" entry read below comes from this click.
        ShadowLog.clear();
        // The second drawn entry belongs to icon id 2, which the listener receives.
        overlay.drawList.get(1).handleClick();
        assertEquals(2, clicks.get(0).iconId);
        assertTrue(ShadowLog.getLogsForTag("Omega").get(0).msg.contains("ontheway"));
    }

    @Test
    public void iconsShowOnlyInZoomRangeAndUnlessSwitchedOff() throws Exception {
        holder.setData(new ArrayList<>(Arrays.asList(info(1, 1, 1), info(2, 2, 1))));
        overlay.refreshIcons();
        Bubble first = overlay.drawList.get(0).bubble;
        Bubble second = overlay.drawList.get(1).bubble;

        // The arguments are the icon id, a second value kept at 1, and the visibility.
        overlay.updateIconState(1, 1, false);
        assertFalse(first.isVisible());
        assertTrue(second.isVisible());
        // An update for another icon lets the first one show again.
        overlay.updateIconState(2, 1, true);
        assertTrue(first.isVisible());
        overlay.updateIconState(1, 1, true);
        assertTrue(first.isVisible());

        // Zoom is a private field on DidiMap, so reflection sets it to 12 before the scale change
        // is reported.
        Field zoom = DidiMap.class.getDeclaredField("zoom");
        zoom.setAccessible(true);
        zoom.setDouble(map, 12);
        overlay.onScaleChanged();
        assertFalse(first.isVisible());
        assertFalse(second.isVisible());
        assertFalse(map.polylines.get(1).visible);
        // Four redraws are expected over the three state updates and the scale change.
        assertEquals(4, map.redraws);
    }

    @Test
    public void nightModeRecoloursLinesAndDestroyClearsTheMap() {
        // Icon id 0 is used to check that a click on it reports nothing.
        holder.setData(new ArrayList<>(Arrays.asList(info(1, 1, 1), info(0, 2, 1))));
        overlay.refreshIcons();
        overlay.setDayNightMode(true);
        assertEquals(0xFFAC3B49, map.polylines.get(1).options.color);
        // The night flag shows up at the end of the bubble's info string.
        assertTrue(overlay.drawList.get(0).bubble.showInfo.endsWith("|true"));

        List<ClickEvent> clicks = new ArrayList<>();
        map.setIconClickListener(clicks::add);
        overlay.drawList.get(1).handleClick();
        assertTrue(clicks.isEmpty());

        // Destroy removes the bubbles, the lines and the loader from the map.
        overlay.destroy();
        assertTrue(map.bubbleManager.bubbles.isEmpty());
        assertTrue(map.polylines.isEmpty());
        assertNull(map.bubbleManager.loaders.get("OutRouteTrafficIconBitmapLoader"));
    }
}
