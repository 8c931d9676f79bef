package com.didichuxing.security.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedList;
import java.util.List;

import com.didichuxing.security.bluetooth.TaskExecutor;

/**
 * 设备搜索管理器
 */
public class BtScanner {

    /**
     * Static, so the callback list is shared by every BtScanner instance, not owned by one
     * scanner.
     */
    public static final List<ScanCallback> callbacks = new LinkedList<>();
    public Context context;
    public BluetoothAdapter adapter;
    /**
     * Static like the callback list, so one running scan blocks new scans from any instance.
     */
    public static boolean scanning = false;

    public Runnable timeoutTask = null;

    /**
     * Creates a new Bluetooth scanner.
     *
     * @param context the current context.
     * @param adapter the Bluetooth adapter.
     */
    public BtScanner(Context context, BluetoothAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Adds {@code callback} to the list of callbacks and initializes a scan if needed.
     *
     * @param callback the callback
     */
    public void addCallback(ScanCallback callback) {
        callbacks.add(callback);
        // Only the first callback starts discovery. Callbacks added while a scan runs join it and
        // receive that same scan's result.
        if (scanning) return;
        try {
            scanning = startScan();

            if (!scanning) {
                // When discovery fails to start, every queued callback gets this error and the
                // list is emptied, so the next addCallback tries again.
                notifyError("perhaps due to a lack of nearby device permissions");
            }

        } catch (Throwable e) {
            notifyError(e.toString());
        }
    }

    /**
     * Removes {@code callback} from the list of callbacks and cancels the discovery
     * once no callbacks remain.
     *
     * @param callback the callback
     */
    public void removeCallback(ScanCallback callback) {
        if (callback == null) return;
        // When no scan is running, the callback is left in the list, not removed.
        if (!scanning) return;
        callbacks.remove(callback);
        if (callbacks.isEmpty()) {
            // Short-circuits on a null adapter. If cancelling fails, scanning stays true, and the
            // pending timeout still ends the scan.
            boolean cancelled = adapter != null && classicCancelDiscovery();
            if (cancelled) {
                if (timeoutTask != null) {
                    TaskExecutor.cancel(timeoutTask);
                    timeoutTask.run();
                }
                scanning = false;
            }
        }
    }

    @SuppressLint("MissingPermission")
    private boolean classicCancelDiscovery() {
        boolean cancel = false;
        try {
            // Returns false whenever cancelDiscovery throws.
            cancel = adapter.cancelDiscovery();
        } catch (Throwable e) {
            //ignore
        }
        return cancel;
    }

    /**
     * Converts a found device into a {@link BtResult.BtDeviceInfo}.
     *
     * @param device the device
     */
    @SuppressLint("MissingPermission")
    public static BtResult.BtDeviceInfo toDeviceInfo(DeviceWrapper device) {
        BtResult.BtDeviceInfo info = new BtResult.BtDeviceInfo();
        info.name = device.getName();
        info.alias = device.getAlias();
        info.bondState = bondStateName(device.getBondState());
        info.address = device.getAddress();
        info.type = transportName(device.getType());
        BluetoothClass bluetoothClass = device.getBluetoothClass();
        // A device may report no class. In that case majorCls and cls keep their defaults.
        if (bluetoothClass != null) {
            info.majorCls = bluetoothClass.getMajorDeviceClass();
            info.cls = bluetoothClass.getDeviceClass();
        }
        return info;
    }

    public static String transportName(int type) {
        switch (type) {
            case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                return "classic";
            case BluetoothDevice.DEVICE_TYPE_LE:
                return "le";
            case BluetoothDevice.DEVICE_TYPE_DUAL:
                return "dual";
            case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
            // Unknown types and any unlisted value map to "unknown".
            default:
                return "unknown";
        }
    }

    public static String bondStateName(int bondState) {
        switch (bondState) {
            case BluetoothDevice.BOND_BONDING:
                return "bonding";
            case BluetoothDevice.BOND_BONDED:
                return "bonded";
            // BOND_NONE and any unlisted value both map to "unbonded".
            default:
                return "unbonded";
        }
    }

    /**
     * Starts a Bluetooth scan.
     */
    @SuppressLint("MissingPermission")
    public final boolean startScan() {
        //进行一轮扫描
        final List<BtResult.BtDeviceInfo> devices = new LinkedList<>();
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @SuppressLint("MissingPermission")
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice deviceFound = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    if (deviceFound != null) {
                        // A missing RSSI extra is recorded as 0.
                        final short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) 0);
                        // The device is converted and added through TaskExecutor rather than
                        // inside onReceive, so the devices list is filled by posted tasks.
                        TaskExecutor.post(new Runnable() {
                            @Override
                            public void run() {
                                BtResult.BtDeviceInfo info = toDeviceInfo(new DeviceWrapper(deviceFound));
                                info.rssi = rssi;
                                devices.add(info);
                            }
                        });
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);

        context.registerReceiver(receiver, filter);

        // The receiver is registered before discovery starts, so no ACTION_FOUND broadcast is
        // missed.
        boolean started;
        try {
            started = adapter.startDiscovery();
        } catch (RuntimeException e) {
            context.unregisterReceiver(receiver);
            throw e;
        }
        if (!started) {
            context.unregisterReceiver(receiver);
        }
        if (started) {
            timeoutTask = new Runnable() {
                @SuppressLint("MissingPermission")
                @Override
                public void run() {
                    try {
                        if (adapter != null && adapter.isDiscovering()) {
                            adapter.cancelDiscovery();
                        }
                        //取消广播监听
                        context.unregisterReceiver(receiver);
                    } catch (Throwable t) {
                        //ignore
                    }
                    // Callbacks are notified before scanning is cleared. A callback that calls
                    // addCallback from onSuccess is drained by the same loop and does not start a
                    // new scan.
                    notifySuccess(devices);
                    scanning = false;
                }
            };
            // Results are gathered for a fixed 15000 ms (15 s) window. Then discovery is
            // cancelled, the receiver is unregistered and results are delivered.
            TaskExecutor.postDelayed(timeoutTask, 15000L);
        }
        return started;
    }

    /**
     * Notifies all callbacks in the {@code callbacks} list of success with the
     * {@code devices} list passed and removes each callback from the list once
     * they've been notified successfully.
     *
     * @param devices the discovered devices
     */
    public final void notifySuccess(List<BtResult.BtDeviceInfo> devices) {
        while (!callbacks.isEmpty()) {
            // Each callback is removed before it is invoked, so each one is notified at most once
            // per scan. Null entries are dropped.
            ScanCallback callback = callbacks.remove(0);
            if (callback != null) {
                // Each callback gets its own copy, so changes made by one callback are not seen by
                // the others.
                callback.onSuccess(new LinkedList<>(devices));
            }
        }
    }

    /**
     * Notifies all callbacks in the {@code callbacks} list of error with the {@code message} passed
     * and removes each callback from the list once they've been notified successfully.
     *
     * @param message the error message
     */
    public final void notifyError(String message) {
        while (!callbacks.isEmpty()) {
            ScanCallback callback = callbacks.remove(0);
            if (callback != null) {
                callback.onError(message);
            }
        }
    }

    /**
     * Interface used to communicate scan results back to the caller.
     */
    public interface ScanCallback {

        /**
         * Used only when the scan was successful.
         *
         * @param devices the found devices.
         */
        void onSuccess(List<BtResult.BtDeviceInfo> devices);

        /**
         * Used when there was an error starting the scan.
         *
         * @param message the error message.
         */
        void onError(String message);
    }
}
