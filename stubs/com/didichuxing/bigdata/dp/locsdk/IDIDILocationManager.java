// Stand-in for the vendor location SDK's location manager contract, as DIDILocationManagerImpl
// implements it.
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

import java.io.File;
import java.util.List;

/**
 * Contract for the location manager, covering listener registration, status and permission
 * queries, stored reverse-geocode and POI data, configuration setters and fused-location control.
 */
public interface IDIDILocationManager {
    int requestLocationUpdateOnce(DIDILocationListener listener, String refer);

    int requestLocationUpdates(DIDILocationListener listener, DIDILocationUpdateOption option);

    int removeLocationUpdates(DIDILocationListener listener);

    void setLegacyObject(Object o);

    void setLegacyFlag(boolean enabled);

    boolean isDriftAndLowConfidenceStatus();

    Location getStoredLocation(String key);

    void saveReverseGeoResult(ReverseGeoResult result, String key);

    void savePoiInfo(String curAddrName, RpcPoiBaseInfo startPoi, RpcPoiBaseInfo endPoi, List<RpcPoiBaseInfo> viaPois);

    void setVersion(String version);

    void enableMockLocation(boolean isEnabled);

    void enableLocDrift(boolean isEnabled);

    int checkSensorAndPermission();

    int checkSimAndLocationStatus();

    void setScene(DIDIScene scene);

    void setLocateSwitch(boolean enabled);

    void setLocatePermissonStrategy(Config.LocatePermissonStrategy sPermissionStrategy);

    String getVersion();

    boolean isRunning();

    void setLocatorType(int mode);

    void setLocateMode(Config.LocateMode mode);

    String getLocCenterInfo();

    String getExtraVersion();

    ReverseGeoResult getLastReverseGeoResult();

    void setSourceTag(String s);

    DIDILocation getLastKnownLocation();

    int checkLocationStatus();

    boolean isLocationMocked();

    boolean hasForegroundLocationPermission();

    boolean hasRequiredLocationPermission();

    boolean hasAlwaysLocationPermission();

    void setBox(String box);

    void setRid(boolean rid);

    void setLogDirectory(File direct);

    DIDILocationUpdateOption createUpdateOption();

    boolean isLocDrift();

    boolean isLowConfidence();

    String getBuild();

    void setTraceExportDir(String exportDirPath);

    int getFlpAllSceneDelayTime();

    void startFlp();

    void stopFlp();

    int startNavLocate(DIDILocationListener mNaviLocListener, String bizToken);

    void stopNavLocate();

    void setRegisterLicenceNum(String registerLicenceNum);
}
