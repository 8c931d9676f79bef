/*
 * Tests the ServiceProxy singleton. getInstance yields a loaded delegate, and the proxy reports
 * support. A plain Activity has no page name. The store keeps a city code, and an unknown pay
 * order gives null. isOnline follows the shared OnlineStateBusinessService through startOff and
 * endOff.
 */
package app.serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The serving proxy over the loaded serving module, as PageRouter and the pay receiver use it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProxyTest {

    @Test
    public void proxyHandsOnToTheLoadedModule() {
        ServiceProxy proxy = ServiceProxy.getInstance();
        // getInstance alone yields a non-null delegate; the test does no setup before it.
        assertNotNull(proxy.delegate);
        assertTrue(proxy.isSupported());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity with no page mapping gives a null page name.
        assertNull(proxy.getPageNameResolver().getPageName(activity));
        ServingStore store = proxy.getStore();
        store.putString("city_code", "1");
        assertEquals("1", store.getCityCode());
        // An order never stored gives no pay order.
        assertNull(store.getPayOrder("o1"));

        // isOnline reads the shared online-state service: true after startOff and false after
        // endOff.
        OnlineStateBusinessService.getInstance().startOff();
        assertTrue(proxy.isOnline());
        OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.createParams());
        assertFalse(proxy.isOnline());
    }
}
