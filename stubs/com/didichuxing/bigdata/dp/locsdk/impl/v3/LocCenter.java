// Stand-in for the vendor location SDK's location engine: it starts only when the locate switch
// is on and the permission strategy lets it locate (else it tells the listener the error and
// stays stopped); while started it takes fixes from the system LocationManager (GPS and network)
// and hosts the registered location plugins (DLocationPlugin, through spiloader.ServiceFinder):
// each GPS fix also goes to the plugins' input (LocationDataCenter), with its satellite count under
// didi_fix_satellite_num (the fix's own `satellites` extra, else the satellites used in a fix by
// the last GNSS status), and their fused fixes come back as DIDILocation of source SOURCE_FLP_VDR.
// Fixes outside the restrict area are dropped; the last one is kept in LocationStorage and each is
// handed to the listeners.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.ErrInfo;
import com.didichuxing.bigdata.dp.locsdk.LogHelper;
import com.didichuxing.bigdata.dp.locsdk.Utils;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin;
import com.didi.flp.v3.LocationDataCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import spiloader.ServiceFinder;

public class LocCenter {
    /** The permission strategy (Config.sPermissionStrategy) does not let it locate. */
    public static final int ERROR_NO_PERMISSION = 101;
    /** The locate switch is off. */
    public static final int ERROR_LOCATE_SWITCH_OFF = 102;

    private final Context context;
    private final boolean firstStart;
    private final boolean degrade;
    private final CopyOnWriteArrayList<LocationListenerWrapper> wrappers = new CopyOnWriteArrayList<>();
    private volatile Request latestRequest;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onSystemLocation(location);
        }
    };

    /** Satellites used in a fix by the last GNSS status the system gave; -1 before any. */
    private volatile int usedSatellites = -1;

    private final GnssStatus.Callback gnssListener = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            int used = 0;
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                used += status.usedInFix(i) ? 1 : 0;
            }
            usedSatellites = used;
        }
    };

    /** The plugins' fused fixes, handed on from the main thread like the system's. */
    private final DLocationListener fusedListener = location -> ThreadDispatcher.getMain().post(() -> onFix(
            new DIDILocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getSpeed(),
                    LocationManager.GPS_PROVIDER, DIDILocation.SOURCE_FLP_VDR, System.currentTimeMillis(), 0)));

    public LocCenter(Context context, boolean firstStart, boolean degrade) {
        this.context = context;
        this.firstStart = firstStart;
        this.degrade = degrade;
    }

    /** Adds the listener and starts, or tells it why not; true when the centre is started. */
    public boolean start(LocationListenerWrapper wrapper) {
        int error = started ? 0 : !Utils.isLocationAllowed() ? ERROR_LOCATE_SWITCH_OFF
                : !Utils.shouldLocate(context) ? ERROR_NO_PERMISSION : 0;
        if (error != 0) {
            ErrInfo info = new ErrInfo(error);
            info.setErrMessage(error == ERROR_NO_PERMISSION ? "no location permission" : "locate switch off");
            wrapper.getListener().onLocationError(error, info);
            return false;
        }
        addListener(wrapper);
        if (started) {
            return true;
        }
        started = true;
        for (DLocationPlugin plugin : ServiceFinder.load(DLocationPlugin.class)) {
            plugin.setLocationListener(fusedListener);
            plugin.start();
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return true;
        }
        long interval = wrapper.getOption().getIntervalMode().millis;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, interval, 0f, systemListener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                LogHelper.logError("LocCenter no permission for " + provider);
            }
        }
        try {
            manager.registerGnssStatusCallback(gnssListener, new Handler(Looper.getMainLooper()));
        } catch (SecurityException e) {
            LogHelper.logError("LocCenter no permission for the GNSS status");
        }
        return true;
    }

    public void stop() {
        started = false;
        for (DLocationPlugin plugin : ServiceFinder.load(DLocationPlugin.class)) {
            plugin.stop();
            plugin.removeLocationListener(fusedListener);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(systemListener);
            manager.unregisterGnssStatusCallback(gnssListener);
        }
        wrappers.clear();
    }

    void onSystemLocation(Location location) {
        latestRequest = new Request(System.currentTimeMillis());
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            Location gps = new Location(location);
            Bundle extras = gps.getExtras() == null ? new Bundle() : gps.getExtras();
            int satellites = extras.containsKey("satellites") ? extras.getInt("satellites") : usedSatellites;
            if (satellites >= 0) {
                extras.putInt("didi_fix_satellite_num", satellites);
                gps.setExtras(extras);
            }
            LocationDataCenter.INSTANCE.updateGpsLocation(gps);
        }
        onFix(new DIDILocation(location));
    }

    private void onFix(DIDILocation fix) {
        if (!Utils.isWithinRestrictArea(fix)) {
            return;
        }
        LocationStorage.getInstance().setLastLocation(fix);
        for (LocationListenerWrapper wrapper : wrappers) {
            wrapper.getListener().onLocationChanged(fix);
        }
    }

    public void addListener(LocationListenerWrapper wrapper) {
        for (LocationListenerWrapper existing : wrappers) {
            if (existing.getListener() == wrapper.getListener()) {
                wrappers.remove(existing);
            }
        }
        wrappers.add(wrapper);
    }

    public void removeListener(DIDILocationListener listener) {
        for (LocationListenerWrapper existing : wrappers) {
            if (existing.getListener() == listener) {
                wrappers.remove(existing);
            }
        }
    }

    public int getListenerCount() {
        return wrappers.size();
    }

    public List<LocationListenerWrapper> getListenerWrappers() {
        return new ArrayList<>(wrappers);
    }

    public Request getLatestRequest() {
        return latestRequest;
    }

    public String getInfo() {
        return "listeners=" + wrappers.size() + ",first=" + firstStart + ",degrade=" + degrade;
    }

    public static class Request {
        private final long timestamp;

        Request(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
