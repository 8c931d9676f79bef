/*
 * Tests static helpers in Utils: the locate decision derived from Config's permission strategy,
 * cached permission checks, validation of system Location objects, MCC/MNC parsing with a cached
 * fallback, the remotely configured restricted area, and the saved app version. Utils keeps
 * several static caches and flags. tearDown restores the default strategy and the permission
 * switch, nulls the cached operator and area, clears the alert flag and turns the area toggle off,
 * so each test starts from the same state.
 */
package com.didichuxing.bigdata.dp.locsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.telephony.TelephonyManager;

import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        Config.sPermissionStrategy = Config.LocatePermissonStrategy.LOCATE_IF_SYSTEM_PERMISSON_ALLOWED;
        Utils.resetPermissionSwitch();
        Utils.cachedMncSid = null;
        Utils.restrictArea = null;
        Utils.restrictAlertSent = false;
        Apollo.loadCache(new JSONObject().put("locsdk_restrict_latlng_area", new JSONObject().put("allow", false)));
    }

    @Test
    public void shouldLocateFollowsStrategyAndPermissions() {
        // onForeground drops cached permission results, so the checks below see the current
        // grants.
        Utils.onForeground();
        Config.sPermissionStrategy = Config.LocatePermissonStrategy.LOCATE_IF_SYSTEM_PERMISSON_ALLOWED;
        // The system-permission strategy refuses to locate without a fine location grant.
        assertFalse(Utils.shouldLocate(app));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(Utils.shouldLocate(app));
        Config.sPermissionStrategy = Config.LocatePermissonStrategy.LOCATE_IF_ALL_PERMISSION_ALLOWED;
        // The all-permission strategy also needs the switch; with it off, locating is refused and
        // a permission counts as missing even though fine location is granted.
        Utils.setPermissionSwitch(false);
        assertFalse(Utils.shouldLocate(app));
        assertTrue(Utils.isPermissionMissing(app));
        Config.sPermissionStrategy = Config.LocatePermissonStrategy.LOCATE_INGORE_PERMISSION;
        // The ignore strategy locates regardless of switch and grants.
        assertTrue(Utils.shouldLocate(app));
    }

    @Test
    public void permissionCheckIsCachedUntilForcedOrForeground() {
        String permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        Utils.onForeground();
        assertEquals(PackageManager.PERMISSION_DENIED, Utils.checkPermission(app, permission));
        Shadows.shadowOf(app).grantPermissions(permission);
        // Still denied: the result of the first call is cached and the new grant is not seen.
        assertEquals(PackageManager.PERMISSION_DENIED, Utils.checkPermission(app, permission));
        // Passing true forces a fresh system check, which does see the grant.
        assertEquals(PackageManager.PERMISSION_GRANTED, Utils.checkSystemPermission(app, permission, true));
        Shadows.shadowOf(app).denyPermissions(permission);
        // After the revoke, onForeground drops the cache so the next check queries again and
        // reports denied.
        Utils.onForeground();
        assertEquals(PackageManager.PERMISSION_DENIED, Utils.checkPermission(app, permission));
    }

    @Test
    public void systemLocationValidity() {
        assertFalse(Utils.isValidSystemLocation(null));
        Location zero = new Location("gps");
        assertFalse(Utils.isValidSystemLocation(zero));
        zero.setAccuracy(3f);
        // A new Location sits at 0,0 with zero accuracy; setting accuracy to 3 makes it valid, so
        // here the zero accuracy, not the position, is what fails.
        assertTrue(Utils.isValidSystemLocation(zero));
        Location far = new Location("gps");
        far.setLatitude(91);
        assertFalse(Utils.isValidSystemLocation(far));
        Location nan = new Location("gps");
        nan.setLatitude(Double.NaN);
        nan.setLongitude(10);
        assertFalse(Utils.isValidSystemLocation(nan));
    }

    @Test
    public void mccMncSplitsOperatorAndFallsBackToLastKnown() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        Shadows.shadowOf(tm).setNetworkOperator("46001");
        // "46001" splits into its first three characters and the rest.
        assertArrayEquals(new String[]{"460", "01"}, Utils.getMccMnc(app));
        Shadows.shadowOf(tm).setNetworkOperator("");
        // An empty operator returns the last parsed pair from the cache.
        assertArrayEquals(new String[]{"460", "01"}, Utils.getMccMnc(app));
        Utils.cachedMncSid = null;
        Shadows.shadowOf(tm).setNetworkOperator("4601");
        // With the cache cleared, the four-character "4601" is not split and yields the pair "0",
        // "0".
        assertArrayEquals(new String[]{"0", "0"}, Utils.getMccMnc(app));
    }

    @Test
    public void restrictAreaFromItsToggleRejectsErrorsUnsetAndOutsidePoints() throws Exception {
        // The area spans longitude 115–118 and latitude 39–41.5.
        Apollo.loadCache(new JSONObject().put("locsdk_restrict_latlng_area", new JSONObject().put("allow", true)
                .put("params", new JSONObject().put("min_longitude", 115).put("max_longitude", 118)
                        .put("min_latitude", 39).put("max_latitude", 41.5).put("omage_percent", 100))));
        // Clears the cached area so the toggle just loaded is read.
        Utils.restrictArea = null;
        ShadowLog.clear();
        assertFalse(Utils.isWithinRestrictArea(null));
        // The same inside point with last argument 1 instead of 0 is rejected.
        assertFalse(Utils.isWithinRestrictArea(new DIDILocation(39.9, 116.3, 5f, 0f, "gps", "gps", 0, 1)));
        assertFalse(Utils.isWithinRestrictArea(new DIDILocation(0, 0, 5f, 0f, "gps", "gps", 0, 0)));
        assertTrue(Utils.isWithinRestrictArea(new DIDILocation(39.9, 116.3, 5f, 0f, "gps", "gps", 0, 0)));
        // 41.4, 117.9 lies just inside both maxima.
        assertTrue(Utils.isWithinRestrictArea(new DIDILocation(41.4, 117.9, 5f, 0f, "gps", "gps", 0, 0)));
        assertFalse(Utils.isWithinRestrictArea(new DIDILocation(31.2, 121.5, 5f, 0f, "gps", "gps", 0, 0)));
        // Latitude 38.9 is below the minimum of 39.
        assertFalse(Utils.isWithinRestrictArea(new DIDILocation(38.9, 116.3, 5f, 0f, "gps", "gps", 0, 0)));
        // Two outside points were checked, yet only one Omega entry exists, and it is for the
        // first, latitude 31.2.
        assertEquals(1, ShadowLog.getLogsForTag("Omega").size());
        assertTrue(ShadowLog.getLogsForTag("Omega").get(0).msg.contains("bad_lat=31.2"));
    }

    @Test
    public void appVersionIsSavedInPrefs() {
        Utils.saveAppVersion(app, "8.1.0");
        assertEquals("8.1.0", Utils.getSavedAppVersion(app));
    }
}
