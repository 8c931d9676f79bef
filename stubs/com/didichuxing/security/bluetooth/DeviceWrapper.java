/*
 * Stand-in for the vendor security SDK's device wrapper: reads a found BluetoothDevice, each read
 * guarded so a refused permission yields an empty value instead of an exception.
 */
package com.didichuxing.security.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

@SuppressLint("MissingPermission")
public class DeviceWrapper {
    private final BluetoothDevice device;

    public DeviceWrapper(BluetoothDevice device) {
        this.device = device;
    }

    public String getName() {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getAlias() {
        try {
            return device.getAlias();
        } catch (SecurityException e) {
            return null;
        }
    }

    public int getBondState() {
        try {
            return device.getBondState();
        } catch (SecurityException e) {
            return BluetoothDevice.BOND_NONE;
        }
    }

    public String getAddress() {
        return device.getAddress();
    }

    public int getType() {
        try {
            return device.getType();
        } catch (SecurityException e) {
            return BluetoothDevice.DEVICE_TYPE_UNKNOWN;
        }
    }

    public BluetoothClass getBluetoothClass() {
        try {
            return device.getBluetoothClass();
        } catch (SecurityException e) {
            return null;
        }
    }
}
