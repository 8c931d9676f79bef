// Stand-in for the vendor location SDK's LocDataDef: the Wi-Fi scan entry it reports.
package com.didichuxing.bigdata.dp.locsdk;

public class LocDataDef {
    public static class LocWifiInfo {
        public String mac;
        public String ssid;
        public int level;
        public long time_diff;
        public boolean connect;
    }
}
