/*
 * Runs DIDILocationManagerImpl end to end under Robolectric. Requests register a listener, fixes
 * are fed through the shadow LocationManager, and a fused fix from the VDR plugin can follow each
 * raw one. Events are recorded as strings ("fix:<lat>", "fused", "err:<code>") so each test can
 * assert their exact order. setUp grants fine location and nulls the singleton so every test gets
 * a new manager. tearDown stops the service and resets the static Config and Utils state. Results
 * come through the main looper, so tests idle it before asserting.
 */
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.flp.v3.VdrThreadDispatcherKt;
import com.didichuxing.bigdata.dp.locsdk.Config;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.bigdata.dp.locsdk.ErrInfo;
import com.didichuxing.bigdata.dp.locsdk.recover.LocRecoveryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationEngineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DIDILocationManagerImpl impl;
    private final List<String> events = new ArrayList<>();

    private final DIDILocationListener listener = new DIDILocationListener() {
        @Override
        public void onLocationChanged(DIDILocation location) {
            // Fixes whose source is SOURCE_FLP_VDR are recorded as "fused", all others by
            // latitude.
            events.add(DIDILocation.SOURCE_FLP_VDR.equals(location.getSource()) ? "fused" : "fix:" + location.getLatitude());
        }

        @Override
        public void onStatusUpdate(String provider, int status, String extras) {
        }

        @Override
        public void onLocationError(int errCode, ErrInfo errInfo) {
            events.add("err:" + errCode);
        }
    };

    @Before
    public void setUp() {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Clearing the static instance forces getInstance to build a new manager.
        DIDILocationManagerImpl.instance = null;
        impl = DIDILocationManagerImpl.getInstance(app);
    }

    @After
    public void tearDown() {
        impl.stopLocService();
        DIDILocationManagerImpl.instance = null;
        Config.sPermissionStrategy = Config.LocatePermissonStrategy.LOCATE_IF_SYSTEM_PERMISSON_ALLOWED;
        com.didichuxing.bigdata.dp.locsdk.Utils.setLocationAllowed(true);
    }

    /** A system GPS fix, then the VDR plugin's fused fix of it. */
    private void simulateFix(double lat) throws InterruptedException {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(116.3);
        location.setAccuracy(5f);
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Delivers the raw fix to listeners before waiting for the fused one.
        ShadowLooper.idleMainLooper();
        CountDownLatch fused = new CountDownLatch(1);
        // The counted task is a barrier on the VDR dispatcher thread; once it runs, the second
        // idle below delivers whatever the plugin posted back.
        VdrThreadDispatcherKt.vdrThreadDispatcher().post(fused::countDown);
        assertTrue(fused.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    private DIDILocationUpdateOption option(String biz) {
        // Options come from the manager and carry a biz token, which requests need.
        DIDILocationUpdateOption option = impl.createUpdateOption();
        option.setBizToken(biz);
        return option;
    }

    @Test
    public void updatesFanOutFixesUntilRemoved() throws Exception {
        // 0 means accepted; the service starts asynchronously, so the looper is idled before
        // isRunning.
        assertEquals(0, impl.requestLocationUpdates(listener, option("order")));
        ShadowLooper.idleMainLooper();
        assertTrue(impl.isRunning());
        simulateFix(39.9);
        // The raw 39.9 fix comes first, then the fused one.
        assertEquals(List.of("fix:39.9", "fused"), events);
        // The public DIDILocationManager returns the same last-location object, and that object is
        // the fused fix.
        assertSame(impl.getLastKnownLocation(), DIDILocationManager.getInstance(app).getLastKnownLocation());
        assertEquals(DIDILocation.SOURCE_FLP_VDR, impl.getLastKnownLocation().getSource());
        assertEquals(39.9, impl.getLastKnownLocation().getLatitude(), 0.01);

        impl.removeLocationUpdates(listener);
        ShadowLooper.idleMainLooper();
        // Removing the only listener stops the service.
        assertFalse(impl.isRunning());
    }

    @Test
    public void engineStartsOnlyWithTheSwitchOnAndThePermissionsItsStrategyNeeds() throws Exception {
        impl.setLocateSwitch(false);
        impl.requestLocationUpdates(listener, option("order"));
        impl.requestLocationUpdateOnce(listener, "home");
        ShadowLooper.idleMainLooper();
        simulateFix(39.9);
        // With the switch off, both requests fail with ERROR_LOCATE_SWITCH_OFF and the simulated
        // fix delivers nothing.
        assertEquals(List.of("err:" + LocCenter.ERROR_LOCATE_SWITCH_OFF, "err:" + LocCenter.ERROR_LOCATE_SWITCH_OFF), events);

        impl.setLocateSwitch(true);
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        impl.requestLocationUpdates(listener, option("order"));
        ShadowLooper.idleMainLooper();
        simulateFix(39.8);
        // Switch on but permission denied: under the default strategy a single no-permission error
        // arrives and the 39.8 fix is dropped, leaving three events.
        assertEquals("err:" + LocCenter.ERROR_NO_PERMISSION, events.get(2));
        assertEquals(3, events.size());

        impl.setLocatePermissonStrategy(Config.LocatePermissonStrategy.LOCATE_INGORE_PERMISSION);
        impl.requestLocationUpdates(listener, option("order"));
        ShadowLooper.idleMainLooper();
        simulateFix(39.7);
        // Once permissions are ignored, the 39.7 fix arrives as the fourth event.
        assertEquals("fix:39.7", events.get(3));
    }

    @Test
    public void requestsWithoutBizTokenOrReferFailAsync() {
        // A missing biz token is rejected with -1.
        assertEquals(-1, impl.requestLocationUpdates(listener, option(null)));
        assertEquals(-1, impl.requestLocationUpdateOnce(listener, ""));
        // All three calls return -1 at once, yet errors arrive only after idling, and just two
        // because the null-listener call has no one to notify.
        assertEquals(-1, impl.requestLocationUpdates(null, option("x")));
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("err:202", "err:202"), events);
        assertFalse(impl.isRunning());
    }

    @Test
    public void onceListenerGetsOneFixThenServiceStops() throws Exception {
        assertEquals(0, impl.requestLocationUpdateOnce(listener, "home"));
        ShadowLooper.idleMainLooper();
        // The once request puts its refer into the shared option as its biz token.
        assertEquals("home", impl.updateOption.getBizToken());
        simulateFix(30.1);
        simulateFix(30.2);
        // Only the raw 30.1 fix reaches the listener; it is then removed, the token is cleared and
        // the service stops, so 30.2 is never reported.
        assertEquals(List.of("fix:30.1"), events);
        assertNull(impl.updateOption.getBizToken());
        assertFalse(impl.isRunning());
    }

    @Test
    public void recoveryReplaysListenersInDegradeMode() throws Exception {
        impl.requestLocationUpdates(listener, option("order"));
        ShadowLooper.idleMainLooper();
        impl.tryRecovery(LocRecoveryManager.RecoveryStrategy.DEGRADE, "test", 100);
        // DEGRADE recovery stops the engine at once and sets recovering; idling the looper 200 ms
        // lets the deferred restart run in degrade mode.
        assertFalse(impl.isRunning());
        assertTrue(impl.recovering);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(impl.isRunning());
        assertTrue(impl.inDegrade);
        assertTrue(impl.getLocCenterInfo().contains("degrade=true"));
        simulateFix(31.0);
        // Only the last two events are checked, since earlier ones predate recovery; the replayed
        // listener gets both fixes.
        assertEquals(List.of("fix:31.0", "fused"), events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void comingToForegroundDropsCachedPermissionChecks() {
        String key = "Utils_checkSystemPermission_" + Manifest.permission.ACCESS_FINE_LOCATION;
        // Seeds a cached permission result under the key format Utils uses, so its removal can be
        // observed.
        com.didichuxing.bigdata.dp.locsdk.AnrCacheValueManager.getInstance().putInt(key, -1);
        // Setting up an activity brings the app to the foreground, which must drop the cached
        // entry.
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        assertFalse(com.didichuxing.bigdata.dp.locsdk.AnrCacheValueManager.getInstance().contains(key));
    }

    @Test
    public void navLocateHoldsFusedLocationWithFlp() {
        // Enabling every navigation scene lets startNavLocate accept "navi"; the finally block
        // turns it back off for later tests.
        navi.NaviConfig.setAllSceneEnabled(true);
        try {
            // An empty scene is rejected with -1.
            assertEquals(-1, impl.startNavLocate(listener, ""));
            assertEquals(0, impl.startNavLocate(listener, "navi"));
            assertTrue(Config.isUseFlp());
            impl.startFlp();
            impl.stopNavLocate();
            // Stopping nav locate keeps FLP on while startFlp's hold remains; stopFlp then turns
            // it off and clears the nav listener.
            assertTrue(Config.isUseFlp());
            impl.stopFlp();
            assertFalse(Config.isUseFlp());
            assertNull(Config.mNaviLocListener);
        } finally {
            navi.NaviConfig.setAllSceneEnabled(false);
        }
    }
}
