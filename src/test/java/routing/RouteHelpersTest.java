/*
 * Checks two routing helpers: RouteInfoImpl, which derives an origin, a destination and a
 * straight-line distance text from a list of points, and RouteLabels with MovementGate, which
 * normalize route labels and open a gate once the reported speed is high enough.
 */
package routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import nav.model.AttachResult;
import navigation.MovementGate;
import navigation.RouteLabels;

@RunWith(RobolectricTestRunner.class)
public class RouteHelpersTest {

    @Test
    public void routeInfoGivesEndsAndStraightDistance() {
        RouteInfoImpl info = new RouteInfoImpl(Arrays.asList(new LatLng(39.9, 116.3), new LatLng(39.91, 116.3)));
        assertEquals(new LatLng(39.91, 116.3), info.getDestination());
        // The two points differ by 0.01 degree of latitude at the same longitude, roughly 0.01 ×
        // 111.1 km ≈ 1111 metres, which the text gives as a bare whole number.
        assertEquals("1111", info.getDistanceText());
        RouteInfoImpl single = new RouteInfoImpl(Collections.singletonList(new LatLng(39.9, 116.3)));
        // A single point forms no pair, so the origin reads null and the distance text is empty
        // rather than zero.
        assertNull(single.getOrigin());
        assertEquals("", single.getDistanceText());
    }

    @Test
    public void labelsAndTheMovementGate() {
        // With the first argument true, the current-route label wins whatever the count and the
        // incoming label; with false and a count of 2, a route-three label is folded down to route
        // two, and a label that is none of the route labels passes through unchanged.
        assertEquals(RouteLabels.CURRENT_ROUTE_LABEL, RouteLabels.normalizeLabel(true, 3, RouteLabels.ROUTE_ONE_LABEL));
        assertEquals(RouteLabels.ROUTE_TWO_LABEL, RouteLabels.normalizeLabel(false, 2, RouteLabels.ROUTE_THREE_LABEL));
        assertEquals("高速", RouteLabels.normalizeLabel(false, 2, "高速"));

        MovementGate gate = new MovementGate();
        AttachResult slow = new AttachResult();
        slow.velocity = 1.0f;
        // A speed of 1.0 leaves the gate closed and 1.38 opens it, so the threshold lies in
        // between.
        gate.updateSpeed(slow);
        assertFalse(gate.isOpen());
        slow.velocity = 1.38f;
        gate.updateSpeed(slow);
        assertTrue(gate.isOpen());
    }
}
