// Stand-in for the vendor location SDK's manager: keeps the listeners asked for, hands each fix
// given to it on to them and remembers the last one; before any, the last fix comes from the
// system's LocationManager (GPS first, then network).
package com.didichuxing.bigdata.dp.locsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public class DIDILocationManager {
    private static DIDILocationManager instance;

    private final Context context;
    private final List<DIDILocationListener> listeners = new ArrayList<>();
    private DIDILocation lastLocation;
    private boolean driftVdrEnabled;

    public static synchronized DIDILocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new DIDILocationManager(context);
        }
        return instance;
    }

    private DIDILocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    public synchronized DIDILocation getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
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

    public boolean isDriftVdrEnabled() {
        return driftVdrEnabled;
    }

    public void setDriftVdrEnabled(boolean enabled) {
        driftVdrEnabled = enabled;
    }

    public DIDILocationUpdateOption getDefaultLocationUpdateOption() {
        return new DIDILocationUpdateOption();
    }

    public synchronized int requestLocationUpdates(DIDILocationListener listener, DIDILocationUpdateOption option) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return 0;
    }

    public synchronized int removeLocationUpdates(DIDILocationListener listener) {
        listeners.remove(listener);
        return 0;
    }

    /** A new fix: stored as the last one and handed to every listener. */
    public void onLocationChanged(DIDILocation location) {
        List<DIDILocationListener> copy;
        synchronized (this) {
            lastLocation = location;
            copy = new ArrayList<>(listeners);
        }
        DIDILocBusinessHelper.getInstance().lastLocation = location;
        for (DIDILocationListener l : copy) {
            l.onLocationChanged(location);
        }
    }
}
