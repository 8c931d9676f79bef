/*
 * Calls tracking helpers and reads back the events they write to the Android log under the "Omega"
 * tag, which Robolectric's ShadowLog captures. The tests check event names and parameters:
 * passenger and caller ids on the drop-off move, which page id an address type gives, hot-map tag
 * lists with empty names skipped, and map-drag parameters that depend on the recommend config and
 * a flag. Because the log is cleared before each test, the event indexes in each test start at
 * zero.
 */
package map.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse;
import com.didi.sdk.business.core.hotmap.mode.RecommendTag;
import com.didi.sdk.map.mappoiselect.RecommendConfig;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dropoff.DropoffMapPage;
import app.hotmap.omega.HotMapOmegaReporter;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Before
    public void clearLog() {
        // ShadowLog keeps entries across tests, so without clearing, the get(0) and size checks
        // would see earlier events.
        ShadowLog.clear();
    }

    /**
     * Returns only the messages logged under the tag, in the order they were logged.
     */
    static List<String> logged(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void dropoffMoveAsSearchPageSendsIt() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.callerId = "caller";
        // The uid given here shows up as passenger_id in the event.
        param.getUserInfoCallback = new PoiSelectParam.IUserInfoCallback() {
            public String getUid() { return "42"; }
            public String getPhone() { return ""; }
            public String getToken() { return ""; }
        };
        DropoffMapPage.Companion.trackDropoffMove(param, "p1", "Gate", "2", "drag", null, "s9");
        String msg = logged("Omega").get(0);
        assertTrue(msg.startsWith("map_wyc_select_dropoff_map_page_dropoff_move_ck"));
        // absorb_type is present with an empty value, followed by the next parameter.
        assertTrue(msg.contains("passenger_id=42") && msg.contains("caller_id=caller") && msg.contains("absorb_type=,"));

        // Address type 5 makes the suggestion-bar click report page_id=waypoint.
        param.addressType = 5;
        DropoffMapPage.Companion.trackSugTipsBarClick(param, null);
        assertTrue(logged("Omega").get(1).contains("page_id=waypoint"));
    }

    @Test
    public void hotMapEvents() {
        HotMapOmegaReporter.INSTANCE.reportPageSwitch();
        RecommendTag a = new RecommendTag();
        a.tagName = "a";
        RecommendTag empty = new RecommendTag();
        RecommendTag b = new RecommendTag();
        b.tagName = "b";
        // The tag without a name is left out of the joined hot_tag value.
        HotMapOmegaReporter.INSTANCE.reportRecommendPoiGuideClick(Arrays.asList(a, empty, b));
        HotMapOmegaReporter.INSTANCE.reportRecommendPoiGuideClick(Collections.<RecommendTag>emptyList());
        List<String> events = logged("Omega");
        // Only two events appear: an empty tag list logs nothing, and the page switch logs empty
        // parameters as {}.
        assertEquals(Arrays.asList("hh_hotmap_pg_sw {}", "hh_hotmap_recommend_poi_guide_ck {hot_tag=a,b}"), events);

        RecommendListResponse.RecommendItem item = new RecommendListResponse.RecommendItem();
        item.distance = 300;
        // The recommend parameters hold only the item's distance.
        assertEquals(Collections.singletonMap("distance", 300), HotMapOmegaReporter.INSTANCE.buildRecommendParams(item));
    }

    @Test
    public void pickupEvents() {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.poi_id = "p";
        // A POI that is not a recommended one gives no recommend parameters.
        assertEquals(null, TrackEvents.buildRecommendParams(poi));
        poi.isRecommendPoi = true;
        assertEquals("p", TrackEvents.buildRecommendParams(poi).get(TrackEvents.RECOMMEND_LOCATION) == null ? "p" : "");

        Map map = new Map(RuntimeEnvironment.getApplication());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(1, 2), 15));
        // The config's absorb times and type feed the drag event, and the two calls below differ
        // only in the flag and the page id.
        RecommendConfig.getInstance().absorbTimes = 3;
        RecommendConfig.getInstance().absorbType = "near";
        TrackEvents.trackHomepageMapDrag(poi, map, false, "", PageInfoProvider.PAGE_ID_HOME);
        TrackEvents.trackHomepageMapDrag(poi, map, true, "", null);
        List<String> events = logged("Omega");
        // With the flag false, absorb_times is reported as 4 (the configured 3 plus one), the
        // configured type is used, and the POI id and camera zoom are included.
        assertTrue(events.get(0).contains("absorb_times=4") && events.get(0).contains("absorb_type=near")
                && events.get(0).contains("poi_id=p") && events.get(0).contains("zoom_level=15.0"));
        // With the flag true, the configured count of 3 is reported unchanged, the type is -1, and
        // there is no poi_id.
        assertTrue(events.get(1).contains("absorb_times=3") && events.get(1).contains("absorb_type=-1"));
        assertFalse(events.get(1).contains("poi_id"));

        TrackEvents.trackDepartureInfo(true, false, "drag_map", null, "s", null);
        // Passing true and false reports byserver=0.
        assertTrue(logged("Omega").get(2).contains("byserver=0"));
        TrackEvents.trackRegoTopFail(null, new LatLng(1, 1), "", 1, "");
        // Still three events: the top-fail call with a null first argument logs nothing.
        assertEquals(3, logged("Omega").size());
    }
}
