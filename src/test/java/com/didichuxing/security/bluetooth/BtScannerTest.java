/*
 * Tests the Bluetooth scanner under Robolectric, where the scanning flag and the callback list are
 * static and shared by every scanner instance. The first added callback starts discovery, and
 * later callbacks join the running scan. Devices from ACTION_FOUND broadcasts are collected until
 * a 15 s timer fires. Then each callback is answered once, and the shared state goes back to idle.
 * A second test shows that a failed start answers with an error instead, and it checks the
 * transport and bond-state name mappings.
 */
package com.didichuxing.security.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A Bluetooth scan gathers found devices for 15 s and answers every waiting callback once. */
@RunWith(RobolectricTestRunner.class)
public class BtScannerTest {

    /**
     * Counts success and error deliveries together in calls, so a callback answered twice, or
     * answered with both kinds, shows up as 2.
     */
    static class Result implements BtScanner.ScanCallback {
        final List<BtResult.BtDeviceInfo> devices = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        int calls;

        public void onSuccess(List<BtResult.BtDeviceInfo> found) {
            calls++;
            devices.addAll(found);
        }

        public void onError(String message) {
            calls++;
            errors.add(message);
        }
    }

    /**
     * The static flag and list outlive a test. Without this reset, a leftover true flag would make
     * addCallback join a scan that isn't running instead of starting one.
     */
    @org.junit.Before
    public void reset() {
        BtScanner.scanning = false;
        BtScanner.callbacks.clear();
    }

    @Test
    public void scanDeliversFoundDevicesAfterTimeout() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BtScanner scanner = new BtScanner(app, adapter);
        Result first = new Result();
        Result second = new Result();
        // This call starts discovery and sets the shared flag. The second callback only queues
        // behind the running scan, and the test still expects it to get exactly one answer.
        scanner.addCallback(first);
        assertTrue(BtScanner.scanning);
        scanner.addCallback(second);

        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -60));
        // Idling without moving the clock delivers the broadcast but doesn't fire the timer, so
        // zero calls here proves the results wait for the timeout.
        ShadowLooper.idleMainLooper();
        assertEquals(0, first.calls);
        // Advancing 15 s of simulated time fires the scan timeout, which delivers the collected
        // devices and clears the state.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);

        assertFalse(BtScanner.scanning);
        assertEquals(1, first.calls);
        assertEquals(1, second.calls);
        assertEquals(1, first.devices.size());
        assertEquals("00:11:22:33:44:55", first.devices.get(0).address);
        // The short RSSI extra of -60 is expected back unchanged as the device's rssi.
        assertEquals(-60, first.devices.get(0).rssi);
        // A freshly created remote device has no bond, so it maps to "unbonded".
        assertEquals("unbonded", first.devices.get(0).bondState);
        assertTrue(BtScanner.callbacks.isEmpty());
    }

    @Test
    public void failedStartReportsErrorToEveryCallback() {
        Application app = RuntimeEnvironment.getApplication();
        Result result = new Result();
        // no adapter: starting discovery throws
        new BtScanner(app, null).addCallback(result);
        // The error arrives without any looper idling, so a failed start answers at once and
        // leaves the scanning flag false.
        assertEquals(1, result.errors.size());
        assertFalse(BtScanner.scanning);
        assertEquals("classic", BtScanner.transportName(BluetoothDevice.DEVICE_TYPE_CLASSIC));
        // 42 matches no known device type, so the mapping falls back to "unknown".
        assertEquals("unknown", BtScanner.transportName(42));
        assertEquals("bonded", BtScanner.bondStateName(BluetoothDevice.BOND_BONDED));
    }
}
