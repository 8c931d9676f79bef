// Stand-in for the vendor location SDK's DIDILocBusinessHelper: the Wi-Fi list comes from the
// system's WifiManager scan results (none before a scan), the connected one marked; the last fix
// is the engine's (LocationStorage); it runs between start and destroy.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.didichuxing.bigdata.dp.locsdk.impl.v3.LocationStorage;
import com.peltelin.driver.sdk.DriverApplication;

import java.util.ArrayList;
import java.util.List;

public class DIDILocBusinessHelper {
    private static final DIDILocBusinessHelper INSTANCE = new DIDILocBusinessHelper();

    public static DIDILocBusinessHelper getInstance() {
        return INSTANCE;
    }

    public List<LocDataDef.LocWifiInfo> getWifiInfoList() {
        List<LocDataDef.LocWifiInfo> list = new ArrayList<>();
        Context context = DriverApplication.getAppContext();
        WifiManager wm = context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return list;
        }
        try {
            WifiInfo connected = wm.getConnectionInfo();
            String connectedBssid = connected == null ? null : connected.getBSSID();
            long now = SystemClock.elapsedRealtime();
            List<ScanResult> results = wm.getScanResults();
            for (ScanResult r : results == null ? new ArrayList<ScanResult>() : results) {
                LocDataDef.LocWifiInfo info = new LocDataDef.LocWifiInfo();
                info.mac = r.BSSID;
                info.ssid = r.SSID;
                info.level = r.level;
                info.time_diff = now - r.timestamp / 1000;
                info.connect = r.BSSID != null && r.BSSID.equals(connectedBssid);
                list.add(info);
            }
        } catch (SecurityException ignored) {
        }
        return list;
    }

    /** The last fix, or null when none came in or it is older than maxAgeMs (0: any age). */
    public DIDILocation getLastLocation(long maxAgeMs) {
        DIDILocation location = LocationStorage.getInstance().getLastLocation();
        if (location != null && maxAgeMs > 0 && System.currentTimeMillis() - location.getTime() > maxAgeMs) {
            return null;
        }
        return location;
    }

    private Context context;
    private boolean started;

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void start() {
        started = context != null;
    }

    public synchronized void destroy() {
        started = false;
    }

    public synchronized boolean isStarted() {
        return started;
    }
}
