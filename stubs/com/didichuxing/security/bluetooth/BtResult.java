/*
 * Stand-in for the vendor security SDK's Bluetooth result model: one found device.
 */
package com.didichuxing.security.bluetooth;

public class BtResult {

    public static class BtDeviceInfo {
        public String name;
        public String alias;
        public String bondState;
        public String address;
        public String type;
        public int majorCls;
        public int cls;
        public short rssi;
    }
}
