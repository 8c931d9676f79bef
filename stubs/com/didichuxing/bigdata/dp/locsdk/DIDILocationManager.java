// Stand-in for the vendor location SDK's manager facade: requests go on to the engine,
// DIDILocationManagerImpl, and its listeners are kept here too; a fix handed to it is stored as the
// engine's last one and handed on to them. Before any fix the last one comes from the system's
// LocationManager (GPS first, then network).
package com.didichuxing.bigdata.dp.locsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didichuxing.bigdata.dp.locsdk.impl.v3.DIDILocationManagerImpl;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.LocationStorage;

import java.util.ArrayList;
import java.util.List;

public class DIDILocationManager {
    private static DIDILocationManager instance;

    private final Context context;
    private final List<DIDILocationListener> listeners = new ArrayList<>();

    public static synchronized DIDILocationManager getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new DIDILocationManager(context);
        }
        return instance;
    }

    private DIDILocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    private DIDILocationManagerImpl impl() {
        return DIDILocationManagerImpl.getInstance(context);
    }

    @SuppressLint("MissingPermission")
    public synchronized DIDILocation getLastKnownLocation() {
        DIDILocation last = LocationStorage.getInstance().getLastLocation();
        if (last != null) {
            return last;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        try {
            Location loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (loc == null) {
                loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return loc == null ? null : new DIDILocation(loc);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Drift handling (VDR) is on once the engine's drift switch is on. */
    public boolean isDriftVdrEnabled() {
        return DIDILocationManagerImpl.driftEnabled;
    }

    public DIDILocationUpdateOption getDefaultLocationUpdateOption() {
        return impl().createUpdateOption();
    }

    public synchronized int requestLocationUpdates(DIDILocationListener listener, DIDILocationUpdateOption option) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return impl().requestLocationUpdates(listener, option);
    }

    public int requestLocationUpdateOnce(DIDILocationListener listener, String refer) {
        return impl().requestLocationUpdateOnce(listener, refer);
    }

    public synchronized int removeLocationUpdates(DIDILocationListener listener) {
        listeners.remove(listener);
        impl().removeLocationUpdates(listener);
        return 0;
    }

    public int startNavLocate(DIDILocationListener listener, String bizToken) {
        return impl().startNavLocate(listener, bizToken);
    }

    public void stopNavLocate() {
        impl().stopNavLocate();
    }

    /** A new fix: stored as the last one and handed to every listener. */
    public void onLocationChanged(DIDILocation location) {
        List<DIDILocationListener> copy;
        synchronized (this) {
            LocationStorage.getInstance().setLastLocation(location);
            copy = new ArrayList<>(listeners);
        }
        for (DIDILocationListener l : copy) {
            l.onLocationChanged(location);
        }
    }
}
