package com.sdk.address.address.confirm.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.didi.common.map.Map;
import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.SearchView;
import com.sdk.address.address.confirm.search.widget.SearchBottomLayout;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.RpcPoiExtendInfo;

import org.junit.Before;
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
    private Map map;
    private SearchView searchView;
    private SearchBottomLayout card;
    private PoiSelectParam<Object, Object> param;
    private RpcPoi gate;
    private MapSearchPoiPage page;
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
        gate = poi("g1", "Gate A", 39.9, 116.3);
        gate.extend_info = new RpcPoiExtendInfo();
        gate.extend_info.dropOffBubbleInfo = new RpcPoiExtendInfo.DropOffBubbleInfo();
        gate.extend_info.dropOffBubbleInfo.bubbleTop = new RpcPoiExtendInfo.ContentAndColor();
        gate.extend_info.dropOffBubbleInfo.bubbleTop.content = "Drop off here";
        param = new PoiSelectParam<>();
        param.endPoiAddressPair = new WayPointDataPair();
        param.endPoiAddressPair.rpcPoi = gate;
        page = new MapSearchPoiPage(map, param, searchView, card, new SearchMapElementController());
        page.onPageShow(false);
    }

    @Test
    public void sugEntranceMovesPinAndShowsConfirmCardWithBubble() {
        assertFalse(map.isCompassEnabled());
        assertEquals(View.VISIBLE, card.getVisibility());
        ShadowLog.clear();
        page.initByEntrance(param, "sug_map_choose_t");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        View confirm = card.findViewById(R.id.confirm_guide_destination);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertSame(gate, searchView.confirmedPoi);
        assertEquals(2, page.getCardType());
        assertFalse(ShadowLog.getLogsForTag("Omega").isEmpty());
    }

    @Test
    public void backendResultFitsBestViewPadding() {
        paddings.clear();
        page.showRecPoi(gate, "backend");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        float density = map.getContext().getResources().getDisplayMetrics().density;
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
        assertEquals(1, page.indexOfPoi(new CommonAddressResult(gate, list, "none", "none")));
        assertEquals(-1, page.indexOfPoi(new CommonAddressResult(poi("x", "X", 1, 1), list, "none", "none")));
        assertEquals(-1, page.indexOfPoi(new CommonAddressResult(gate, new ArrayList<>(), "none", "none")));
    }

    @Test
    public void hidingPageHidesCard() {
        page.onPageHide();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, card.getVisibility());
        assertNotNull(page.getPageId());
    }
}
