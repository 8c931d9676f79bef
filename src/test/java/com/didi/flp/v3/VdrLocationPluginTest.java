/*
 * Loads VDRLocationPlugin through ServiceFinder and feeds it GPS, Wi-Fi, sensor and GNSS input via
 * LocationDataCenter. It checks what reaches listeners and what the native engine logs under the
 * FlpNative tag. Work runs on the VDR dispatcher thread, so each step is followed by drain before
 * anything is asserted. The plugin is a singleton shared by both tests, and the second test
 * restarts it after loading new Apollo config so the GNSS setting shows up in the running log.
 */
package com.didi.flp.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;
import android.location.Location;
import android.os.Bundle;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;

import spiloader.ServiceFinder;
import vdr.GnssLocationManager;
import vdr.LocationCache;

/** The registered VDR plugin: GPS fixes go through the native fusion and out to listeners. */
@RunWith(RobolectricTestRunner.class)
public class VdrLocationPluginTest {

    /**
     * The satellite count goes into the location's extras bundle beside the coordinates and
     * accuracy.
     */
    private static Location fix(double lat, double lon, float accuracy, int satellites) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        Bundle extras = new Bundle();
        extras.putInt("didi_fix_satellite_num", satellites);
        location.setExtras(extras);
        return location;
    }

    /** The engine's log lines that start with the text given. */
    private static List<String> engineLog(String prefix) {
        // Lines stay in log order, so the last match is the most recent.
        List<String> lines = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlpNative")) {
            if (item.msg.startsWith(prefix)) lines.add(item.msg);
        }
        return lines;
    }

    private static String lastEngineLog(String prefix) {
        List<String> lines = engineLog(prefix);
        // Returns null when no line matches, so an assertEquals on it fails with a readable
        // message.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    /** Waits until the VDR thread has run everything posted so far. */
    private static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch counts down only when the dispatcher reaches this task, so everything posted
        // earlier has already run. The 5 s limit fails the test instead of hanging it.
        VdrThreadDispatcherKt.vdrThreadDispatcher().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void registeredPluginFusesGpsFixesForListeners() throws Exception {
        VDRLocationPlugin plugin = null;
        // Walks every registered plugin and keeps the VDR one. assertSame then ties the service
        // registration to the singleton.
        for (DLocationPlugin p : ServiceFinder.load(DLocationPlugin.class)) {
            if (p instanceof VDRLocationPlugin) plugin = (VDRLocationPlugin) p;
        }
        assertSame(VDRLocationPlugin.Companion.getInstance(), plugin);
        assertEquals("alias_didi_vdr", plugin.getServiceProvider().alias());
        List<DLocation> out = new CopyOnWriteArrayList<>();
        List<Object> status = new CopyOnWriteArrayList<>();
        // The same reference is needed to remove the listener at the end.
        DLocationListener listener = out::add;
        plugin.setLocationListener(listener);
        // Both status callbacks add to one list, so its size counts events from the two of them
        // together.
        plugin.setSlopeStatusCallBack(status::add);
        plugin.setLowConfidenceStatusCallBack(status::add);
        plugin.start();
        drain();
        // start's work runs on the VDR thread, so the "running 1" line only appears after the
        // drain.
        assertEquals("running 1", lastEngineLog("running"));

        // A GPS location with 80 m accuracy and 3 satellites.
        LocationDataCenter.INSTANCE.updateGpsLocation(fix(39.9, 116.4, 80f, 3));
        // not yet a real fix: (0, 0) is dropped before any listener
        LocationDataCenter.INSTANCE.updateGpsLocation(fix(0, 0, 5f, 9));
        // Wi-Fi navigation is off: the Wi-Fi fix never reaches the engine
        LocationDataCenter.INSTANCE.updateWifiLocation(new DidiWifiLocation(39.9, 116.4, 30f, 0L));
        drain();
        // Exactly one location comes out, from the first GPS input.
        assertEquals(1, out.size());
        // converted from WGS-84 to GCJ-02 because the is84 switch is off
        assertEquals(116.4062, out.get(0).getLongitude(), 1e-3);
        assertEquals(39.9014, out.get(0).getLatitude(), 1e-3);
        // Each status callback is expected to fire exactly once for this input.
        assertEquals(2, status.size());
        assertTrue(status.contains(VDRLocationPlugin.SlopeStatusEnum.TUNNEL_OUT));
        assertTrue(status.contains(VDRLocationPlugin.LowConfidenceStatusEnum.LOW));
        assertTrue(engineLog("wifi fixes").isEmpty());

        plugin.stop();
        // The running flag is already false right after stop, before any drain.
        assertFalse(plugin.isRunning().get());
        LocationDataCenter.INSTANCE.updateGpsLocation(fix(39.9, 116.4, 5f, 9));
        drain();
        // A GPS location sent after stop produces no new output.
        assertEquals(1, out.size());
        plugin.removeLocationListener(listener);
    }

    @Test
    public void sensorAndGnssSamplesReachEngine() throws Exception {
        VDRLocationPlugin.Companion.getInstance().start();
        // Registering the sensor listener is expected to succeed while the plugin runs.
        assertTrue(LocationDataCenter.INSTANCE.registerVdrListener());
        drain();
        // The count is taken first because the log capture may already hold sample lines, so only
        // the increase of one is checked.
        int before = engineLog("sensor samples").size();
        // A single accelerometer event with values (0.1, 0.2, 9.8) and a timestamp of 5,000,000
        // ns.
        LocationCache.getInstance().onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0.1f, 0.2f, 9.8f}).setTimestamp(5_000_000L).build());
        drain();
        assertEquals(before + 1, engineLog("sensor samples").size());
        // Samples are also written to vdr_sensors.csv in the app's files directory. The line must
        // hold the three values after a leading 0 field.
        String recorded = new String(java.nio.file.Files.readAllBytes(new java.io.File(
                RuntimeEnvironment.getApplication().getFilesDir(), "vdr_sensors.csv").toPath()));
        assertTrue(recorded, recorded.contains("0,0.1,0.2,9.8,"));
        LocationDataCenter.INSTANCE.unregisterVdrListener();

        // with GNSS switched on, raw measurements are fed to the engine too
        Apollo.loadCache(new JSONObject().put("flp_vdr_config", new JSONObject().put("allow", true)
                .put("params", new JSONObject().put("open_gnss", 1).put("use_gnss", 1).put("is_84", 1))));
        VDRLocationPlugin.Companion.getInstance().stop();
        // The restart lets start see the new config, so the log changes to "running with gnss 1".
        VDRLocationPlugin.Companion.getInstance().start();
        // The location permission is granted before the GNSS measurement listener is added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationDataCenter.INSTANCE.addGnssMeasurementsListener();
        drain();
        assertEquals("running with gnss 1", lastEngineLog("running"));
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateGnssMeasurementsEvent(new GnssMeasurementsEvent.Builder()
                .setClock(new GnssClock()).setMeasurements(Collections.singletonList(new GnssMeasurement())).build());
        // The simulated GNSS event is handled on the main looper first, so the looper is idled
        // before draining the VDR thread.
        ShadowLooper.idleMainLooper();
        drain();
        assertEquals(1, engineLog("gnss samples").size());
        LocationDataCenter.INSTANCE.removeGnssMeasurementsListener();
        // Puts the config back to not allowed so later starts do not pick up GNSS.
        Apollo.loadCache(new JSONObject().put("flp_vdr_config", new JSONObject().put("allow", false)));

        LocationDataCenter.INSTANCE.setOrderStage(3);
        drain();
        // The order stage is passed on to the engine and logged with its number.
        assertEquals("order stage 3", lastEngineLog("order stage"));
        VDRLocationPlugin.Companion.getInstance().stop();
        drain();
    }
}
