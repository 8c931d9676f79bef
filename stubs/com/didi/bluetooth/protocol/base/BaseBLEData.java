// Stand-in for the vendor Bluetooth protocol's BaseBLEData: the payload of one BLE command.
package com.didi.bluetooth.protocol.base;

public class BaseBLEData {
    public byte[] payload;

    public BaseBLEData(byte[] payload) {
        this.payload = payload;
    }
}
