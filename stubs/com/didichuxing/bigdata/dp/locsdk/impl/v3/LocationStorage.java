// Stand-in for the vendor location SDK's store of the last fix, stored system locations, the
// last reverse-geocoding result and the current trip's POIs.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.location.Location;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class LocationStorage {
    private static final LocationStorage INSTANCE = new LocationStorage();

    private volatile DIDILocation lastLocation;
    private volatile ReverseGeoResult reverseGeoResult;
    private final ConcurrentHashMap<String, Location> locations = new ConcurrentHashMap<>();
    public volatile String curAddrName;
    public volatile RpcPoiBaseInfo startPoi;
    public volatile RpcPoiBaseInfo endPoi;
    public volatile List<RpcPoiBaseInfo> viaPois;

    public static LocationStorage getInstance() {
        return INSTANCE;
    }

    public DIDILocation getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(DIDILocation location) {
        lastLocation = location;
    }

    public Location getLocation(String key) {
        return locations.get(key);
    }

    public void saveLocation(Location location, String key) {
        locations.put(key, location);
    }

    public void saveReverseGeoResult(ReverseGeoResult result, String key) {
        reverseGeoResult = result;
    }

    public ReverseGeoResult getReverseGeoResult() {
        return reverseGeoResult;
    }

    public void savePoiInfo(String curAddrName, RpcPoiBaseInfo startPoi, RpcPoiBaseInfo endPoi, List<RpcPoiBaseInfo> viaPois) {
        this.curAddrName = curAddrName;
        this.startPoi = startPoi;
        this.endPoi = endPoi;
        this.viaPois = viaPois;
    }
}
