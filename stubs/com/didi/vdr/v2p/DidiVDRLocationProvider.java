/*
 * Stand-in for the vendor VDR SDK's location provider. There is no dead-reckoning engine here:
 * while started, each system fix is passed through as the current VDR location (source GPS)
 * unless the output status says no output; reset drops it.
 */
package com.didi.vdr.v2p;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;

import java.util.Map;

import vdr.location.VdrLocationListener;
import vdr.location.VdrLocationProvider;

public class DidiVDRLocationProvider extends VdrLocationProvider {
    private volatile boolean running;
    private volatile int outputStatus = VDR_OUTPUT_STATUS_SRC_GPS;
    private volatile DidiVDRLocation location;

    public DidiVDRLocationProvider(Context context, Handler handler) {
    }

    @Override
    public void setOutputStatus(int outputStatus) {
        this.outputStatus = outputStatus;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onSystemLocation(Location gpsLocation) {
        if (!running || gpsLocation == null || outputStatus == VDR_OUTPUT_STATUS_NO_OUTPUT) {
            return;
        }
        DidiVDRLocation loc = new DidiVDRLocation();
        loc.longitude = gpsLocation.getLongitude();
        loc.latitude = gpsLocation.getLatitude();
        loc.accuracy = gpsLocation.getAccuracy();
        loc.bearing = gpsLocation.getBearing();
        loc.speed = gpsLocation.getSpeed();
        loc.time = gpsLocation.getTime();
        loc.source = VDR_OUTPUT_STATUS_SRC_GPS;
        location = loc;
    }

    @Override
    public void setTunnelStatus(int tunnelStatus) {
    }

    @Override
    public DidiVDRLocation getLocation() {
        return location;
    }

    @Override
    public void setSessionId(String sessionId) {
    }

    @Override
    public void updateLinkInfo(VDRLinkInfo vdrLinkInfo) {
    }

    @Override
    public void setListener(VdrLocationListener listener) {
    }

    @Override
    public void setDebugInfo(boolean isDebug, Map<String, String> params) {
    }

    @Override
    public void setGeoPoints(GeoPoint[] geoPoints) {
    }

    @Override
    public void reset() {
        location = null;
    }
}
