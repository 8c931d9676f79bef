/*
 * Checks map markers built from views. MapMarker draws a view into a marker icon and routes its
 * clicks, and MarkerBubble places a bubble marker over an anchor and reuses it. AreaCandidate
 * lists sort into a fixed order, and DynamicPriceRenderController reuses price markers across
 * updates. Views take their size from the minimum width and height set by sized, which fixes the
 * bitmap sizes and pixel positions asserted below.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.sdk.foundation.map.hotmap.mode.NHotMapInfo;
import com.didi.sdk.foundation.map.xmaprouter.XMaprouterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.map.marker.MapMarker;
import app.map.render.DynamicPriceRenderController;
import map.overlay.AreaCandidate;
import map.overlay.MarkerBubble;

@RunWith(RobolectricTestRunner.class)
public class MapMarkersTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Minimum width and height give the view its measured size when it is drawn into a bitmap.
     */
    View sized(int w, int h) {
        View v = new View(ctx);
        v.setMinimumWidth(w);
        v.setMinimumHeight(h);
        return v;
    }

    @Test
    public void markerFromViewAndItsClicks() {
        DidiMap map = new DidiMap();
        final List<Marker> clicked = new ArrayList<>();
        MapMarker mapMarker = new MapMarker.MapMarkerBuilder().setMap(map).setContext(ctx).setMarkerShow(true)
                .setPosition(new LatLng(1, 2)).setZIndex(3)
                .setClickListener(new DidiMap.OnMarkerClickListener() {
                    public boolean onMarkerClick(Marker marker) {
                        return clicked.add(marker);
                    }
                }).build();
        // The 40x20 view becomes the icon bitmap, anchored at its vertical middle.
        Marker marker = mapMarker.addMarker(sized(40, 20));
        assertEquals(40, marker.getOptions().getIcon().getBitmap(ctx).getWidth());
        assertEquals(0.5f, marker.getOptions().getAnchorV(), 0);
        // The click reaches the listener once, though performClick itself reports false.
        assertFalse(marker.performClick());
        assertEquals(Collections.singletonList(marker), clicked);
        // a later selected marker leaves earlier markers' clicks alone; its own skip the listener
        Marker selected = mapMarker.addSelectedMarker(sized(40, 20));
        marker.performClick();
        selected.performClick();
        // Two clicks on the first marker are recorded and none on the selected one, while both
        // markers stay on the map.
        assertEquals(Arrays.asList(marker, marker), clicked);
        assertEquals(2, map.getMarkers().size());
        // A builder with no map or context yields no marker.
        assertNull(new MapMarker.MapMarkerBuilder().build().addMarker(sized(1, 1)));
    }

    @Test
    public void bubbleShowsOverAnchorAndIsPlaced() {
        MapView mapView = new MapView(ctx);
        // A 400x800 layout puts the map centre at 200,400.
        mapView.layout(0, 0, 400, 800);
        Marker anchor = mapView.getMap().addMarker(new com.didi.map.outer.model.MarkerOptions(new LatLng(0, 0)));
        MarkerBubble bubble = new MarkerBubble();
        bubble.show(anchor, mapView, sized(100, 60), null);
        assertTrue(bubble.getMarker().isVisible());
        assertEquals(100f, bubble.getWidth(ctx), 0);
        // centre 200,400 less half the bubble
        assertEquals(150.0, bubble.getAnchorX(mapView), 0);
        // In the same way, 400 less half the 60 px height gives 370.
        assertEquals(370.0, bubble.getAnchorY(mapView), 0);
        Marker first = bubble.getMarker();
        // A second show reuses the same bubble marker rather than adding another.
        bubble.show(anchor, mapView, sized(50, 60), null);
        assertSame(first, bubble.getMarker());
        // Removing the bubble resets its anchor to 0 and leaves only the anchor marker on the map.
        bubble.removeMarker(mapView);
        assertEquals(0.0, bubble.getAnchorX(mapView), 0);
        assertEquals(1, mapView.getMap().getMarkers().size());

        // The expected sort order is the candidate with areaEndBubbleExcludeSafe 3, then the one
        // with areaStartBubbleAndEndMarker 5, then the one with no fields set.
        AreaCandidate none = new AreaCandidate(), small = new AreaCandidate(), big = new AreaCandidate();
        small.areaEndBubbleExcludeSafe = 3;
        big.areaStartBubbleAndEndMarker = 5;
        List<AreaCandidate> list = new ArrayList<>(Arrays.asList(none, big, small));
        Collections.sort(list);
        assertEquals(Arrays.asList(small, big, none), list);
    }

    @Test
    public void dynamicPriceMarkersAreReusedByTitleAndLevel() {
        XMaprouterView view = new XMaprouterView(ctx);
        DynamicPriceRenderController controller = new DynamicPriceRenderController();
        // Two labels add two markers: x1.2 at level 1 and x1.5 at level 2.
        controller.addDynamicPriceMarkers(view, new ArrayList<>(Arrays.asList(label("x1.2", 1, 1), label("x1.5", 2, 2))));
        Marker kept = controller.currentMarkers.get(0).marker;
        // A label with the same title and level keeps its marker and moves it to latitude 5. The
        // marker for x1.5, absent from this list, leaves the map.
        controller.addDynamicPriceMarkers(view, new ArrayList<>(Collections.singletonList(label("x1.2", 1, 5))));
        assertSame(kept, controller.currentMarkers.get(0).marker);
        assertEquals(5.0, kept.getPosition().latitude, 0);
        assertEquals(1, view.getMap().getMarkers().size());
        // A null list removes every price marker.
        controller.addDynamicPriceMarkers(view, null);
        assertEquals(0, view.getMap().getMarkers().size());
    }

    /**
     * Sets only the title, colour level and latitude; the longitude keeps its default.
     */
    static NHotMapInfo.DynamicPriceLabel label(String title, int level, double lat) {
        NHotMapInfo.DynamicPriceLabel label = new NHotMapInfo.DynamicPriceLabel();
        label.title = title;
        label.bgColorLevel = level;
        label.location = new NHotMapInfo.DynamicPriceLabel.Coord();
        label.location.latitude = lat;
        return label;
    }
}
