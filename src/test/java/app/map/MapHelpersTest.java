/*
 * Checks a range of map helpers under Robolectric: geometry and distance maths, duration text,
 * camera moves, and map level and adsorb settings read from Apollo toggles. It also covers vendor
 * selection with the empty map provider, and the POI string and list helpers. toggle turns one
 * Apollo toggle on with one parameter. clearToggles turns the three toggles used here off after
 * each test, so a value set in one test cannot leak into the next. Camera helpers that post work
 * are driven forward by idling the Robolectric main looper.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.didi.common.map.Map;
import com.didi.common.map.MapProvider;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MarkerOptions;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import app.geo.GeoMath;
import app.map.helper.MapCameraHelper;
import app.map.helper.PoiMapUtils;
import app.map.overlay.PoiOverlayItem;
import emptymap.EmptyMapProvider;
import emptymap.EmptyMarker;
import emptymap.EmptyUiSettings;
import geo.DistanceCalculator;
import geo.GeoConverter;
import mapconfig.MapConfig;
import mapsupport.GeoUtils;
import mapsupport.MapLevelConfig;
import mapsupport.PoiUtils;
import mapsupport.SensingUtils;
import spiloader.ServiceFinder;

@RunWith(RobolectricTestRunner.class)
public class MapHelpersTest {

    /**
     * Builds {name: {allow: true, params: {key: value}}} and loads it into Apollo. The checked
     * JSONException becomes an AssertionError, so callers need not declare it.
     */
    static void toggle(String name, String key, Object value) {
        try {
            Apollo.loadCache(new JSONObject().put(name, new JSONObject().put("allow", true)
                    .put("params", new JSONObject().put(key, value))));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void clearToggles() throws Exception {
        JSONObject off = new JSONObject().put("allow", false);
        Apollo.loadCache(new JSONObject().put("map_dropoff_confirm_bestview_maplevel_Android", off)
                .put("drag_map_5-1-0", off).put(MapConfig.HWI_NAVI_FEATURE_TOGGLE, off));
    }

    /**
     * Only base_info's display name and coordinates are set; every other field keeps its default.
     */
    static RpcPoi poi(String name, double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void geoMathAndDistances() {
        // Heading due east, from (0,0) to (0,1), gives a bearing of 90 degrees.
        assertEquals(90f, GeoMath.bearing(new com.didi.map.outer.model.LatLng(0, 0), new com.didi.map.outer.model.LatLng(0, 1)), 1e-4);
        // 10 and 350 lie 20 degrees apart across the 0/360 seam, not 340.
        assertEquals(20f, GeoMath.shortestAngleDiff(10, 350), 1e-4);
        // 10 is shifted by 360 to 370, so it sits next to the previous angle of 350 with no jump.
        assertEquals(370f, GeoMath.unwrapAngle(350, 10), 1e-4);
        // as RouteInfoImpl calls it
        assertEquals(111195, DistanceCalculator.INSTANCE.distanceBetween(new LatLng(0, 0), new LatLng(1, 0)), 1);
        // A null endpoint yields 0 instead of an exception.
        assertEquals(0.0, DistanceCalculator.INSTANCE.distanceBetween((LatLng) null, new LatLng(1, 0)), 0);
        // This helper gives 111189 m for the same degree, so the two distance functions differ by
        // a few metres.
        assertEquals(111189, GeoUtils.distanceBetween(0, 0, 1, 0), 1);
        assertEquals(0.0, app.map.helper.GeoUtils.distance(116.3, 39.9, 116.3, 39.9), 1);
        // Points 0.000005 degrees of latitude apart, about half a metre, count as nearly the same
        // location.
        assertTrue(app.map.helper.GeoUtils.isNearlySameLocation(new LatLng(1, 1), new LatLng(1.000005, 1)));
        assertFalse(GeoUtils.isSameLocation(poi("a", 0, 0), poi("a", 0, 0)));
        // Converting a single point keeps its latitude of 2.
        assertEquals(2.0, GeoConverter.Companion.convertAll(Collections.singletonList(new com.didi.map.outer.model.LatLng(2, 3))).get(0).latitude, 0);
        assertEquals(0.0009, MapScaleUtils.pixelsToDegrees(100, 1, 0), 1e-4);
        assertEquals(Math.PI, math.MathConstants.PI + math.MathKt.PI - Math.PI, 0);
    }

    @Test
    public void durationFormat() {
        // 125 seconds splits into 2 minutes and 5 seconds, and a negative count shows as zero.
        assertEquals("2 min 5 s", DurationFormat.formatDuration(125));
        assertEquals("0 min 0 s", DurationFormat.formatDuration(-3));
    }

    @Test
    public void cameraMovesAndFollowsMarker() {
        Map map = new Map(RuntimeEnvironment.getApplication());
        // This overload applies the move at once and sets the zoom to 18.
        MapCameraHelper.moveCameraTo(map, new LatLng(1, 2), false, true);
        assertEquals(new LatLng(1, 2), map.getCameraPosition().target);
        assertEquals(18.0, map.getCameraPosition().zoom, 0);

        // The two-argument overload posts its move, so the target only changes after the main
        // looper runs for 100 ms.
        MapCameraHelper.moveCameraTo(map, new LatLng(3, 4));
        assertEquals(new LatLng(1, 2), map.getCameraPosition().target);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(new LatLng(3, 4), map.getCameraPosition().target);

        HpDepartureMarker marker = new HpDepartureMarker();
        PoiOverlayItem item = new PoiOverlayItem(map, poi("p", 3.000001, 4), true);
        // The camera reaches the item only after the 500 ms delay and the marker's finish, once
        // the looper runs again.
        MapCameraHelper.moveCameraAfterMarker(map, marker, item, 500);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        marker.finish();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(new LatLng(3.000001, 4), map.getCameraPosition().target);
    }

    @Test
    public void levelAndAdsorbConfig() throws Exception {
        // as MapSearchPoiPage calls it
        assertEquals(17f, MapLevelConfig.getBestViewLevel("normal_maplevel"), 0);
        // Without the toggle, the defaults are 17 for normal_maplevel and 14 for min_maplevel.
        assertEquals(14f, MapLevelConfig.getBestViewLevel("min_maplevel"), 0);
        // on without params: the defaults
        Apollo.loadCache(new JSONObject().put("map_dropoff_confirm_bestview_maplevel_Android", new JSONObject().put("allow", true)));
        assertEquals(17f, MapLevelConfig.getBestViewLevel("normal_maplevel"), 0);
        // A parameter under that key overrides the default.
        toggle("map_dropoff_confirm_bestview_maplevel_Android", "normal_maplevel", 16.5f);
        assertEquals(16.5f, MapLevelConfig.getBestViewLevel("normal_maplevel"), 0);

        // Level 1 defaults to 0.05. The middle_range parameter, given as a string, changes level 1
        // to 0.02, while level 2 keeps 0.05.
        assertEquals(0.05f, app.map.helper.MapLevelConfig.getAdsorbRate(1), 0);
        toggle("drag_map_5-1-0", "middle_range", "0.02");
        assertEquals(0.02f, app.map.helper.MapLevelConfig.getAdsorbRate(1), 0);
        assertEquals(0.05f, app.map.helper.MapLevelConfig.getAdsorbRate(2), 0);

        Context ctx = RuntimeEnvironment.getApplication();
        int width = ctx.getResources().getDisplayMetrics().widthPixels;
        // Four percent of the screen width is within range for the destination type with 0 as the
        // second argument. Changing that argument to 1 and the type to null takes it out of range.
        assertTrue(SensingUtils.isWithinSensingRange(width * 0.04, 0, ctx, SensingUtils.DESTINATION_SENSING_TYPE));
        assertFalse(SensingUtils.isWithinSensingRange(width * 0.04, 1, ctx, null));
        // A negative distance is out of range.
        assertFalse(PoiUtils.isWithinRange(-1, 0, ctx));
    }

    @Test
    public void vendorChoice() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // A vendor that is passed in is kept, and null falls back to DIDI.
        assertEquals(MapVendor.TENCENT, MapConfig.resolveVendor(MapVendor.TENCENT, ctx));
        assertEquals(MapVendor.DIDI, MapConfig.resolveVendor(null, ctx));
        assertFalse(MapConfig.isGoogleTileEnabled(ctx));
        // The navi feature is empty until the toggle supplies NAVI_FEATURE.
        assertEquals("", MapConfig.getNaviFeature());
        toggle(MapConfig.HWI_NAVI_FEATURE_TOGGLE, "NAVI_FEATURE", "lane");
        assertEquals("lane", MapConfig.getNaviFeature());

        // The service loader finds the empty provider, which reports the EMPTY_MAP vendor.
        MapProvider provider = ServiceFinder.load(MapProvider.class).get();
        assertTrue(provider instanceof EmptyMapProvider);
        assertEquals(MapVendor.EMPTY_MAP, provider.getMapVendor());
        Map map = new Map(ctx);
        assertNull("no provider of the default vendor", map.getProjection());
        // After switching to EMPTY_MAP, the UI settings, projection and markers come from the
        // empty provider. Its projection maps screen point (40,80) to (0,0).
        map.setMapVendor(MapVendor.EMPTY_MAP);
        assertTrue(map.getUiSettings() instanceof EmptyUiSettings);
        assertEquals(new LatLng(0, 0), map.getProjection().fromScreenLocation(new PointF(40, 80)));
        assertTrue(map.addMarker(new MarkerOptions()) instanceof EmptyMarker);
    }

    @Test
    public void poiHelpers() {
        int[] line = new int[1];
        // The default locale is global, so each breakLine check sets it, and US is left in place
        // afterwards.
        java.util.Locale.setDefault(java.util.Locale.CHINA);
        // In the Chinese locale, the text breaks before the opening bracket and line[0] reports
        // the resulting 2 lines.
        assertEquals("一二三四五六七八九\n(十一二三四)", PoiUtils.breakLine("一二三四五六七八九(十一二三四)", line));
        assertEquals(2, line[0]);
        java.util.Locale.setDefault(java.util.Locale.US);
        // Under US, a short string comes back unchanged.
        assertEquals("a b", PoiUtils.breakLine("a b", line));
        // 26 letters are cut to the first 20 plus an ellipsis.
        assertEquals("abcdefghijklmnopqrst...", PoiUtils.breakLineEnglish("abcdefghijklmnopqrstuvwxyz", line));
        // Eight hex digits after # pass, and the three-digit short form does not.
        assertTrue(PoiUtils.isHexColor("#80FF00AA"));
        assertFalse(PoiUtils.isHexColor("#FFF"));
        // containsSamePoi matches on name and coordinates. containsPoi fails for a different name
        // at the same place, while containsPoiLocation matches on coordinates alone.
        assertTrue(PoiUtils.containsSamePoi(Arrays.asList(poi("x", 1, 2), poi("y", 3, 4)), poi("y", 3, 4)));
        assertFalse(PoiMapUtils.containsPoi(Collections.singletonList(poi("x", 1, 2)), poi("z", 1, 2)));
        assertTrue(PoiMapUtils.containsPoiLocation(Collections.singletonList(poi("x", 1, 2)), poi("z", 1, 2)));
        // a point without base info matches nothing
        assertFalse(PoiMapUtils.containsPoiLocation(Collections.singletonList(new RpcPoi()), poi("z", 1, 2)));
        // An entry without base info is passed over rather than failing, and the other entry lies
        // elsewhere.
        assertFalse(PoiUtils.containsLocation(Arrays.asList(new RpcPoi(), poi("y", 3, 4)), poi("x", 1, 2)));
        // The change_city operation becomes drag_map.
        assertEquals("drag_map", PoiMapUtils.normalizeOperation("x", "change_city"));
        // With null extras, "default" asks for a reverse-geocode update and "sug_poi" does not.
        assertTrue(PoiMapUtils.shouldUpdateRgeo("default", null, null));
        assertFalse(PoiMapUtils.shouldUpdateRgeo("sug_poi", null, null));
        assertEquals("1", PoiUtils.getAppType(RuntimeEnvironment.getApplication()));
        View v = new View(RuntimeEnvironment.getApplication());
        v.setMinimumWidth(20);
        v.setMinimumHeight(10);
        // The captured bitmap takes the view's minimum width of 20.
        assertEquals(20, PoiUtils.captureView(v).getWidth());
        // A null view gives a null bitmap.
        assertNull(PoiMapUtils.viewToBitmap(null));
        // before any Wi-Fi scan the system has no scan results
        assertEquals("", PoiMapUtils.getConnectedWifiJson());
    }
}
