/*
 * Tests NaviProxy over a Map. The proxy starts a navigation from NaviParams, and it needs a
 * DriverProperty before checkNaviRequiredOptions passes. Location updates move the car marker, set
 * the remaining time and mark arrival. A map vendor change rebuilds the navigator, and the new one
 * starts unstarted. With a null map there is no navigator, and each call tried returns null or 0
 * without throwing.
 */
package app.navi2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import h0.DriverProperty;
import h0.RoutePoint;

@RunWith(RobolectricTestRunner.class)
public class NaviProxyTest {

    @Test
    public void proxyFollowsTheCarAndRebuildsOnAVendorChange() {
        Context context = RuntimeEnvironment.getApplication();
        Map map = new Map(context);
        NaviProxy proxy = new NaviProxy(context, map);
        NaviParams params = new NaviParams();
        params.orderId = "o1";
        params.destination = new LatLng(39.9100, 116.3000);
        proxy.startSctxNavi(params);
        assertTrue(proxy.isSctxStarted());
        assertFalse(proxy.checkNaviRequiredOptions());
        // A started navigation alone does not pass the required-option check; setting a
        // DriverProperty does.
        proxy.setDriverProperty(new DriverProperty());
        assertTrue(proxy.checkNaviRequiredOptions());

        // The car is 0.01 degree of latitude south of the destination, about 1112 m. The remaining
        // time expected is 1112 / 8, which is 139, within a delta of 2.
        proxy.onLocationChanged(new RoutePoint(new LatLng(39.9000, 116.3000), 0, 1), 0, "gps");
        assertFalse(proxy.isArriveDest());
        assertEquals(1112 / 8, proxy.getRemainTime(), 2);
        // Now only 0.0003 degree short, about 33 m, which already counts as arrived.
        proxy.onLocationChanged(new RoutePoint(new LatLng(39.9097, 116.3000), 0, 2), 0, "gps");
        assertTrue(proxy.isArriveDest());
        // The car marker sits at the last reported location.
        assertEquals(new LatLng(39.9097, 116.3000), proxy.getCarMarker().getPosition());

        i0.Navigator before = proxy.navigator;
        // Changing the vendor makes the proxy build a new navigator; with EMPTY_MAP, local
        // navigation becomes mandatory.
        map.setMapVendor(MapVendor.EMPTY_MAP);
        assertNotSame(before, proxy.navigator);
        assertTrue(proxy.isMandatoryLocalNav());
        assertFalse("the new navigator starts afresh", proxy.isSctxStarted());
    }

    @Test
    public void withoutAMapEveryCallGivesItsDefault() {
        // A null map leaves the navigator null, and the calls below fall back to defaults.
        NaviProxy proxy = new NaviProxy(RuntimeEnvironment.getApplication(), null);
        assertNull(proxy.navigator);
        assertEquals(0, proxy.getRemainTime());
        assertNull(proxy.startSctxNavi(new NaviParams()));
        assertNull(proxy.getCarPosition());
        proxy.stop();
    }
}
