/*
 * Opens the navigation screen with fine-location permission and feeds location states into its
 * location-switch state in three ways: location SDK fixes with a source string, GNSS status and
 * fixes through Robolectric's location manager, and direct calls. It checks which vehicle style,
 * car, guide and route-name entries each state sets. A change of state waits for a switch interval
 * counted from stateEnterTime, so the tests either advance the main looper by three seconds or
 * reset stateEnterTime to 0 to let the next fix switch at once. The screen is destroyed after each
 * test.
 */
package navi.locswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.didi.flp.v3.VdrThreadDispatcherKt;
import com.didi.hawiinav.outer.navigation.NaviMapViewImpl;
import com.didi.hawiinav.outer.navigation.NavigationEngineImpl;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.driverapi.DriverApi;
import nav.model.GpsLocation;
import navigation.NaviMapView;

/**
 * The navigation screen's location display states, fed with the location SDK's fixes, the GPS
 * provider's satellites and the VDR plugin's states.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSwitchStateTest {

    /**
     * The screen's state object, map view and engine, captured so the tests can read what each
     * state set.
     */
    LocationSwitchState s;
    NaviMapViewImpl mapView;
    NavigationEngineImpl engine;

    ActivityController<SelfNaviActivity> screen;
    ShadowLocationManager gnss;

    @Before
    public void openNavigation() {
        // The permission is granted first so that the screen can use the GPS provider, which these
        // tests simulate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DriverApi.openNavigation();
        screen = Robolectric.buildActivity(SelfNaviActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        SelfNaviActivity host = screen.get();
        s = host.locationSwitchState;
        mapView = host.mapView;
        engine = host.engine;
        // The shadow of the system location manager, used to simulate GNSS status and GPS fixes.
        gnss = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    @After
    public void closeNavigation() {
        screen.destroy(); // the last location listener gone, the location SDK stops its VDR plugin
    }

    /**
     * Passes a fix straight to the location SDK's manager. The source string decides whether it
     * counts as GPS, VDR or inertial.
     */
    static void fix(String source) {
        DIDILocationManager.getInstance(RuntimeEnvironment.getApplication())
                .onLocationChanged(new DIDILocation(39.9, 116.3, System.currentTimeMillis(), "gps", source));
    }

    @Test
    public void weakGpsTunnelAndVdrPickTheirStates() throws Exception {
        fix("gps");
        // A plain GPS fix gives the normal style, with the car shown.
        assertEquals(LocationSwitchState.VEHICLE_STYLE_NORMAL, s.getCurrentState());
        assertTrue(mapView.isCarShown());
        assertTrue("self-navigation guides", mapView.isGuideShown());

        // the GPS provider sees a satellite but uses none in a fix
        gnss.simulateGnssStatus(new GnssStatus.Builder().addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 20f,
                30f, 40f, false, false, false, false, 0f, false, 0f).build());
        // The GNSS status callback runs on the main looper, so it has to be idled before the state
        // is read.
        ShadowLooper.idleMainLooper();
        // A satellite that is seen but not used in a fix puts the state into tunnel 100, with the
        // VDR vehicle style and no car.
        assertEquals(LocationSwitchState.VEHICLE_STYLE_TUNNEL_100, s.getCurrentState());
        assertEquals(NaviMapView.VEHICLE_STYLE_VDR, mapView.vehicleStyle);
        assertFalse(mapView.isCarShown());

        // a GPS fix of 80 m from 3 satellites: the location SDK's VDR plugin gives it low confidence
        gpsFix(80f, 3);
        assertEquals("within the switch interval", LocationSwitchState.VEHICLE_STYLE_TUNNEL_100, s.getCurrentState());
        // Moving the main looper on by three seconds passes the switch interval, and the pending
        // change to weak GPS takes effect.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(LocationSwitchState.VEHICLE_STYLE_GPSWEAK, s.getCurrentState());
        assertEquals(NaviMapView.VEHICLE_STYLE_GPSWEAK, mapView.vehicleStyle);
        assertEquals(1, engine.progressIndex);
        // Weak GPS sets progress index 1 and fills route-name entries 1 and 2. Entry 2 is
        // GpsWeakState.weakSignalTip.
        assertEquals(Map.of(1, "卫星导航信号弱，蓝鹊导航智能定位已开启", 2, GpsWeakState.weakSignalTip), engine.routeNames);

        // satellites used in a fix again, and a good fix of 5 m from 9 satellites:
        // the switch waits for the interval again
        gnss.simulateGnssStatus(new GnssStatus.Builder().addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 40f,
                30f, 40f, false, false, true, false, 0f, false, 0f).build());
        gpsFix(5f, 9);
        // Even with a good fix, the switch back to normal waits for the interval.
        assertEquals("within the switch interval", LocationSwitchState.VEHICLE_STYLE_GPSWEAK, s.getCurrentState());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(LocationSwitchState.VEHICLE_STYLE_NORMAL, s.getCurrentState());
    }

    /** A system GPS fix as a device gives it (Android's own satellites extra), through its fused fix. */
    void gpsFix(float accuracy, int satellites) throws InterruptedException {
        Location location = new Location("gps");
        location.setLatitude(39.9);
        location.setLongitude(116.3);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        // The satellite count goes in the "satellites" extra.
        extras.putInt("satellites", satellites);
        location.setExtras(extras);
        gnss.simulateLocation(location);
        ShadowLooper.idleMainLooper();
        CountDownLatch fused = new CountDownLatch(1);
        VdrThreadDispatcherKt.vdrThreadDispatcher().post(fused::countDown);
        assertTrue(fused.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void consecutiveVdrFixesReachTheVdrState() {
        // Five consecutive VDR-type fixes are needed to enter the VDR state.
        assertEquals(5, s.vdrCountThreshold);
        for (int i = 0; i < 4; i++) {
            fix(DIDILocation.SOURCE_FLP_VDR);
            // Resetting the entry time makes the switch interval count as already passed, so each
            // fix can change the state at once.
            s.stateEnterTime = 0;
        }
        fix("gps");
        s.stateEnterTime = 0;
        // Four VDR fixes stay below the threshold, and a GPS fix sets the count back to 0.
        assertEquals(0, s.vdrCount);
        // Sets a route-name entry 2, which the VDR state is expected to clear.
        engine.setRouteName(2, "hint", 0x14);
        for (int i = 0; i < 5; i++) {
            // Inertial fixes count toward the same threshold as VDR fixes, so five of them reach
            // the VDR state.
            fix(DIDILocation.SOURCE_FLP_INERTIAL);
            s.stateEnterTime = 0;
        }
        assertEquals(LocationSwitchState.VEHICLE_STYLE_VDR, s.getCurrentState());
        assertEquals("the hint gives way", Map.of(1, "卫星导航信号弱，蓝鹊导航智能定位已开启"), engine.routeNames);
    }

    @Test
    public void withoutNaviFlagsEachStateShowsTheGuide() {
        // A state object with no navigation flags, built apart from the screen.
        NaviMapViewImpl view = new NaviMapViewImpl(new DidiMapExt(), null);
        LocationSwitchState noFlags = new LocationSwitchState(view,
                new NavigationEngineImpl(RuntimeEnvironment.getApplication(), null), null);
        GpsLocation fix = new GpsLocation();
        noFlags.updateLocation(fix);
        assertEquals(LocationSwitchState.VEHICLE_STYLE_NORMAL, noFlags.getCurrentState());
        assertTrue(view.isGuideShown());
        // A BeiDou fix moves the state to the BeiDou variant of normal, once the entry time is
        // reset.
        fix.isBeiDou = true;
        noFlags.stateEnterTime = 0;
        noFlags.updateLocation(fix);
        assertEquals(LocationSwitchState.VEHICLE_STYLE_NORMAL_BEIDOU, noFlags.getCurrentState());
        assertTrue(view.isGuideShown());
        // Setting tunnel 100 switches the state straight away, without resetting stateEnterTime
        // first.
        noFlags.setInTunnel100(true);
        assertEquals(LocationSwitchState.VEHICLE_STYLE_TUNNEL_100, noFlags.getCurrentState());
        // Without flags, the guide stays shown in each of the three states.
        assertTrue(view.isGuideShown());
    }
}
