/*
 * Tests the DriverPrefs singleton. Logging out through AccountApi resets driver values: day info,
 * DNS push IP and time, log enable and the nav-on flag. The first index menu info is kept. Saving
 * login info through the login store then drops the second menu info. The second test covers push
 * ids joined by "|", empty strings removing a key, and object storage that gives null for text it
 * cannot decode.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.didi.sdk.business.api.AccountApi;
import com.didi.unifylogin.api.OneLoginFacade;
import com.didi.unifylogin.store.LoginStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Driver preferences: stored values, and the reset when the driver logs out. */
@RunWith(RobolectricTestRunner.class)
public class DriverPrefsTest {

    @Test
    public void logoutResetsTheDriverValues() {
        DriverPrefs prefs = DriverPrefs.getInstance();
        prefs.setDayInfo("day");
        // Setting the DNS push IP also stamps DNSPushTime, hence the check that it is above 0.
        prefs.setDnsPushIp("10.0.0.1");
        // Set to 0 so the reset back to 1 on logout can be seen.
        prefs.setLogEnable(0);
        prefs.setNavOn(true);
        prefs.setIndexMenuInfo("menu");
        assertTrue(prefs.getLong("DNSPushTime", 0) > 0);

        AccountApi.getInstance().logout(new Bundle());

        assertNull(prefs.getString("day_info", null));
        assertFalse(prefs.contains("DNSPushIp"));
        assertEquals(0, prefs.getLong("DNSPushTime", -1));
        assertEquals(1, prefs.getLogEnable());
        assertFalse(prefs.getBoolean("is_nav_on", true));
        // only the second menu info goes
        assertEquals("menu", prefs.getIndexMenuInfo());

        // a new ticket from the login SDK is a refresh: the second menu info goes
        prefs.setIndexMenuInfo2("menu2");
        OneLoginFacade.getStore().saveLoginInfo("tok", "tic", 42L, 1);
        assertNull(prefs.getString("index_menu_info2", null));
        assertEquals("menu", prefs.getIndexMenuInfo());
        // Clears what saveLoginInfo put in the shared LoginStore so other tests do not see it.
        LoginStore.getInstance().clear();
    }

    @Test
    public void valuesAreStoredByTheirRules() {
        DriverPrefs prefs = DriverPrefs.getInstance();
        // The singleton keeps values across tests, so the list is emptied before appending.
        prefs.remove("oid_got_from_push");
        prefs.addOidFromPush("a");
        prefs.addOidFromPush("b");
        // Ids are appended in order and joined with "|".
        assertEquals("a|b", prefs.getOidFromPush());

        prefs.putString("k", "v");
        // Putting an empty string removes the key instead of storing "".
        prefs.putString("k", "");
        assertFalse(prefs.contains("k"));

        prefs.putObject("list", new ArrayList<>(Arrays.asList("x", "y")));
        // An object stored with putObject comes back equal from getObject.
        assertEquals(Arrays.asList("x", "y"), prefs.getObject("list"));
        prefs.putString("broken", "not base64 of an object");
        // A value that cannot be decoded into an object gives null instead of throwing.
        assertNull(prefs.getObject("broken"));
    }
}
