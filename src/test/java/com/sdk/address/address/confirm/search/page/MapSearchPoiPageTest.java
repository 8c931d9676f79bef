/*
 * Tests the map search page that picks a drop-off point. A fake API server rule replays queued
 * JSON answers in order and records each query path. setUp builds a map that records every padding
 * call, the search view, the bottom card, a gate place carrying a drop-off bubble, and then shows
 * the page. The tests follow reverse geocoding on entry and after a drag, the confirm button and
 * card type, the best-view padding, the lookup of a place by id, and the card's hide and show.
 */
package com.sdk.address.address.confirm.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.foundation.net.DriverApiServer;
import com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble;
import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.SearchPin;
import com.sdk.address.address.confirm.search.SearchView;
import com.sdk.address.address.confirm.search.widget.SearchBottomLayout;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.RpcPoiExtendInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.anchor.SearchMapElementController;

@RunWith(RobolectricTestRunner.class)
public class MapSearchPoiPageTest {
    /**
     * Queued answers are served in request order, and each request's path and query string is kept
     * in queries.
     */
    @Rule
    public final DriverApiServer server = new DriverApiServer();
    private Map map;
    private SearchView searchView;
    private SearchBottomLayout card;
    private PoiSelectParam<Object, Object> param;
    private RpcPoi gate;
    private MapSearchPoiPage page;
    /**
     * Collects every setPadding call as "left,top,right,bottom", so a passing padding can be found
     * among later ones.
     */
    private final java.util.List<String> paddings = new ArrayList<>();

    private static RpcPoi poi(String id, String name, double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.poi_id = id;
        poi.base_info.displayname = name;
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        map = new Map(activity) {
            @Override
            public void setPadding(int left, int top, int right, int bottom) {
                super.setPadding(left, top, right, bottom);
                paddings.add(left + "," + top + "," + right + "," + bottom);
            }
        };
        searchView = new SearchView();
        card = new SearchBottomLayout(activity);
        // The gate carries a top bubble text, so its drop-off bubble has content before any server
        // answer.
        gate = poi("g1", "Gate A", 39.9, 116.3);
        gate.extend_info = new RpcPoiExtendInfo();
        gate.extend_info.dropOffBubbleInfo = new RpcPoiExtendInfo.DropOffBubbleInfo();
        gate.extend_info.dropOffBubbleInfo.bubbleTop = new RpcPoiExtendInfo.ContentAndColor();
        gate.extend_info.dropOffBubbleInfo.bubbleTop.content = "Drop off here";
        param = new PoiSelectParam<>();
        param.endPoiAddressPair = new WayPointDataPair();
        param.endPoiAddressPair.rpcPoi = gate;
        page = new MapSearchPoiPage(map, param, searchView, card, new SearchMapElementController());
        // Showing the page here is why the card is already visible in each test.
        page.onPageShow(false);
    }

    private void touchMap(int action) {
        long now = SystemClock.uptimeMillis();
        // Only the action matters. Position 10,10 just lands the touch on the map view.
        map.getMapView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void topTabEntranceNamesThePinFromTheServerAndADragAsksAgain() throws Exception {
        assertFalse(map.isCompassEnabled());
        assertEquals(View.VISIBLE, card.getVisibility());
        // The first answer names a nearby place with bubble texts and a color for the entry query.
        // The second, with errno 7, means no place for the query after the drag.
        server.answers.add("{\"errno\":0,\"result\":[{\"base_info\":{\"poi_id\":\"n1\",\"displayname\":\"North Gate\","
                + "\"lat\":39.9001,\"lng\":116.3001},\"extend_info\":{\"dropoff_bubble_info\":{\"bubbleTop\":"
                + "{\"content\":\"Drop off here\",\"contentColor\":\"#FF0000\"},\"bubbleBottom\":{\"content\":\"2 min walk\"}}}}]}");
        server.answers.add("{\"errno\":7}");
        // Clears the log so the later check on the tracking tag sees only events from this
        // entrance.
        ShadowLog.clear();
        page.initByEntrance(param, "top_tab_map_choose_t");
        View confirm = card.findViewById(R.id.confirm_guide_destination);
        // The confirm button turns on once the reverse geocode answer is applied, so the test
        // waits for that.
        DriverApiServer.await(confirm::isEnabled);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The entry query uses the gate's own coordinates, 39.9 and 116.3.
        assertTrue(server.queries.get(0), server.queries.get(0).matches("/poiservice/reversegeo\\?lat=39.9&lng=116.3&.*"));
        // The pin is a private field, read by reflection to reach its bubble overlay.
        java.lang.reflect.Field pinField = MapSearchPoiPage.class.getDeclaredField("mSearchPin");
        pinField.setAccessible(true);
        CommonPoiSelectBubble bubble = (CommonPoiSelectBubble) ((SearchPin) pinField.get(page)).getOverlay(CommonPoiSelectBubble.class);
        assertEquals("Drop off here #FF0000 2 min walk", bubble.getText() + " " + bubble.getTextColor() + " " + bubble.getTipsText());
        // The bubble sits at the returned place's position, not at the gate's.
        assertEquals(new LatLng(39.9001, 116.3001), bubble.getShownAt());
        confirm.performClick();
        assertEquals("North Gate", searchView.confirmedPoi.base_info.displayname);
        // After the top-tab entrance and a confirm, the card type is 2. Pressing on the map
        // switches it to 3.
        assertEquals(2, page.getCardType());
        assertFalse(ShadowLog.getLogsForTag("Omega").isEmpty());

        // the map is dragged under the pin; the renderer moves the camera; the server has no place there
        touchMap(MotionEvent.ACTION_DOWN);
        assertEquals(3, page.getCardType());
        // Moves the map center to the point the next reverse geocode query must use.
        map.moveCamera(new CameraUpdate(new LatLng(39.95, 116.35), Double.NaN));
        touchMap(MotionEvent.ACTION_UP);
        // Lifting the finger disables confirm until the answer for the new center arrives.
        assertFalse(confirm.isEnabled());
        DriverApiServer.await(confirm::isEnabled);
        assertTrue(server.queries.get(1), server.queries.get(1).startsWith("/poiservice/reversegeo?lat=39.95&lng=116.35&"));
        confirm.performClick();
        // With no place at the new center, the confirmed place is named after its coordinates with
        // six decimals: "39.950000,116.350000".
        assertEquals("39.950000,116.350000", searchView.confirmedPoi.base_info.displayname);
        assertEquals(3, page.getCardType());
    }

    @Test
    public void backendResultFitsBestViewPadding() throws Exception {
        paddings.clear();
        page.showRecPoi(gate, "backend");
        DriverApiServer.await(card.findViewById(R.id.confirm_guide_destination)::isEnabled);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        float density = map.getContext().getResources().getDisplayMetrics().density;
        // Worked example at density 1: the top is 64 dp plus 20 px, which gives 84, and the bottom
        // is 95 dp, which gives 95. The expected padding is "20,84,20,95".
        int top = (int) (64 * density + 0.5f) + 20;
        assertTrue(paddings.toString(), paddings.contains("20," + top + ",20," + (int) (95 * density + 0.5f)));
        // then the padding follows the laid-out card
        assertEquals(0, map.getPadding().left);
    }

    @Test
    public void indexOfPoiMatchesById() {
        ArrayList<RpcPoi> list = new ArrayList<>();
        list.add(poi("a", "A", 1, 1));
        list.add(poi("g1", "Gate A", 39.9, 116.3));
        // Matching is by id, so the gate g1 is found at index 1. An unknown id, or an empty list,
        // gives -1.
        assertEquals(1, page.indexOfPoi(new CommonAddressResult(gate, list, "none", "none")));
        assertEquals(-1, page.indexOfPoi(new CommonAddressResult(poi("x", "X", 1, 1), list, "none", "none")));
        assertEquals(-1, page.indexOfPoi(new CommonAddressResult(gate, new ArrayList<>(), "none", "none")));
    }

    @Test
    public void hidingPageHidesCard() {
        page.onPageHide();
        // Hiding animates the card, so one second is idled before expecting GONE.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, card.getVisibility());
        assertNotNull(page.getPageId());
    }

    @Test
    public void showingAgainWhileHidingKeepsCard() {
        page.onPageHide();
        // Showing again before the hide animation ends keeps the card visible after the animation
        // time passes.
        page.onPageShow(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, card.getVisibility());
    }
}
