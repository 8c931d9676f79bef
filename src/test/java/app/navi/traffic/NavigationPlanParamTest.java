/*
 * Tests NavigationPlanParam.getUrl, which turns two ends, pass points and options into a
 * route-plan query string. An end with coordinates is written as lon,lat with six decimals; an end
 * with only a name is sent by name. getUrl returns null when an end has neither. Pass points are
 * capped, and the request object and the static NavigationGlobal flag affect the options.
 * getParkVersion is checked for three input pairs.
 */
package app.navi.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.DriverRouteParamReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.navi.PassPointInfo;
import nav.model.NavigationGlobal;
import route.RoutePlace;

@RunWith(RobolectricTestRunner.class)
public class NavigationPlanParamTest {

    @Test
    public void urlCarriesTheEndsPassesAndOptions() {
        List<PassPointInfo> passes = new ArrayList<>();
        // Builds seven pass points, each moved north by i millionths of a degree so no two are
        // equal; only pass0 to pass4 reach the URL.
        for (int i = 0; i < 7; i++) {
            passes.add(new PassPointInfo(new RoutePlace(new LatLng(39.9 + i / 1e6, 116.3), "p" + i)));
        }
        NavigationPlanParam param = new NavigationPlanParam(new RoutePlace(new LatLng(39.9, 116.3), "A"),
                new RoutePlace(null, "B 站"), -3, false, true, 0, "北京", 90f, "", "", 0, false, passes);
        DriverRouteParamReq req = new DriverRouteParamReq();
        req.bizType = 259;
        req.orderId = "o1";
        // The flag is static; it is set only around getUrl and cleared right after so other tests
        // see the default.
        NavigationGlobal.setGangAoTai(true);
        // getUrl returns only the part from "?" on, so a dummy host is put in front to let Uri
        // read the parameters.
        Uri uri = Uri.parse("https://localhost/plan" + param.getUrl(false, -3, req));
        NavigationGlobal.setGangAoTai(false);

        // Longitude comes first: 116.3 then 39.9, each padded to six decimals.
        assertEquals("116.300000,39.900000", uri.getQueryParameter("from"));
        assertEquals("B 站", uri.getQueryParameter("toname"));
        assertNull(uri.getQueryParameter("to"));
        assertEquals("北京", uri.getQueryParameter("c"));
        assertEquals("p4", uri.getQueryParameter("pass4name"));
        assertNull("at most five passes", uri.getQueryParameter("pass5name"));
        // The -3 route type argument comes out as rt=3.
        assertEquals("3", uri.getQueryParameter("rt"));
        assertEquals("0", uri.getQueryParameter("park_v"));
        assertEquals("1", uri.getQueryParameter("onlylite"));
        assertEquals("0", uri.getQueryParameter("multi"));
    }

    @Test
    public void endsWithoutPointOrNameGiveNoUrl() {
        // RoutePlace() has neither point nor name, which makes getUrl return null.
        NavigationPlanParam param = new NavigationPlanParam(new RoutePlace(), new RoutePlace(null, "B"), 0, false,
                true, 0, "", 0f, "", "", 0, false, null);
        assertNull(param.getUrl(false, 0, null));
        // The trailing constructor argument "scene=ctor" is spliced into the query between other
        // parameters.
        String url = new NavigationPlanParam(new RoutePlace(null, "A"), new RoutePlace(null, "B"), 0, false, true, 0,
                "", 0f, "", "", 0, false, null, "scene=ctor").getUrl(false, 0, null);
        assertTrue(url.startsWith("?token="));
        assertTrue(url.contains("&scene=ctor&"));
        // With a null request no park_v is written, while the request in the first test produced
        // park_v=0.
        assertFalse(url.contains("park_v"));
        // In these three cases getParkVersion is 1 for 30023 with an empty string, 1 for 1 with a
        // non-empty string, and 0 for 1 with an empty string.
        assertEquals(1, param.getParkVersion(30023, ""));
        assertEquals(1, param.getParkVersion(1, "o"));
        assertEquals(0, param.getParkVersion(1, ""));
    }
}
