/*
 * Drives the destination search bottom layout inside a Robolectric activity and checks its confirm
 * card from start to finish. A listener records each callback as a tagged string in one list, so
 * the final assertion checks both which callbacks fire and in what order. The card is shown with a
 * result whose main POI and one nearby POI have different names, so a click on the confirm button
 * can be told apart from a click on the first list row.
 */
package com.sdk.address.address.confirm.search.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.card.SearchConfirmBottomGuideLayout;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchBottomLayoutTest {

    /**
     * Builds a POI that carries only a display name, which is the one field the listener reads.
     */
    private static RpcPoi poi(String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        return poi;
    }

    @Test
    public void confirmCardShowsResultAndHandsConfirmAndPoiClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchBottomLayout layout = new SearchBottomLayout(activity);
        List<String> events = new ArrayList<>();
        layout.setOnDestinationBottomLayoutListener(new SearchBottomLayout.OnDestinationBottomLayoutListener() {
            @Override
            public void onPoiClick(RpcPoi poi) {
                events.add("poi:" + poi.base_info.displayname);
            }

            @Override
            public void onConfirmPoi(RpcPoi poi) {
                events.add("confirm:" + poi.base_info.displayname);
            }

            @Override
            public void onStateChanged(int oldState, int newState, int cardHeight) {
                events.add("state:" + newState);
            }

            @Override
            public void onSlide(float offset) {
            }
        });
        SearchConfirmBottomGuideLayout card = layout.findViewById(R.id.search_guide_confirm_layout);
        // The button is disabled before the card is shown, so the later isEnabled check proves
        // that showing the card turns it back on.
        layout.setConfirmButtonClickableAndEnable(false);
        ArrayList<RpcPoi> around = new ArrayList<>();
        around.add(poi("Gate B"));
        layout.showConfirmCard(false, new CommonAddressResult(poi("Gate A"), around, "drag_map", "backend"));
        assertEquals(View.VISIBLE, card.getVisibility());
        View confirm = layout.findViewById(R.id.confirm_guide_destination);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        card.getPoiList().getChildAt(0).performClick();
        // "state:1" comes first, which shows that showing the card changed the layout state before
        // either click was made.
        assertEquals(List.of("state:1", "confirm:Gate A", "poi:Gate B"), events);

        layout.hideConfirmCard();
        assertEquals(View.GONE, card.getVisibility());
        // Disabling the button again after the card is hidden shows the call still acts on the
        // same button view.
        layout.setConfirmButtonClickableAndEnable(false);
        assertFalse(confirm.isEnabled());
    }
}
