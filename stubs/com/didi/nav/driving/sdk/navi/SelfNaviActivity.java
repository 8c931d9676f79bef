// Stand-in for the vendor navigation SDK's self-navigation screen (the host of the navigation
// engine and its map renderer, not rebuilt): it creates the engine and map view stand-ins, the
// app's LocationSwitchState fed with the location SDK's fixes, the VDR plugin's low-confidence
// (GPS weak) and slope (tunnel) states and the GPS provider's satellites (none used in a fix: tunnel
// 100), PriteTiaOverlay (the map view's avoid-icon overlay) and the route request over the SDK's
// route search; a found route goes to the engine and the map, and each fix gives the best-view
// parameters. It can be started, and every live one finished.
package com.didi.nav.driving.sdk.navi;

import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.didi.flp.v3.VDRLocationPlugin;
import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.outer.navigation.NaviMapViewImpl;
import com.didi.hawiinav.outer.navigation.NavigationEngineImpl;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.nav.sdk.common.NavigationAdapterImpl;
import com.didi.nav.sdk.common.navigation.NavigationRouteRequest;
import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;

import java.util.ArrayList;
import java.util.List;

import app.pritetia.PriteTiaDataHolder;
import app.pritetia.PriteTiaOverlay;
import config.NaviFlag;
import location.LocationInfo;
import nav.model.GpsLocation;
import nav.route.RouteRequestAdapter;
import navi.locswitch.LocationSwitchState;
import navi.utils.NaviMapUtils;
import navigation.BestViewParams;
import route.Route;

public class SelfNaviActivity extends BaseRawActivity implements DIDILocationListener, NavigationRouteRequest.RouteCallback {
    public static void startNavigation() {
        Context context = BusinessApi.getInstance().getAppContext();
        Intent intent = new Intent(context, SelfNaviActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static final List<SelfNaviActivity> LIVE = new ArrayList<>();

    /** Self-navigation guides (type 1). */
    public final NaviFlag naviFlag = new NaviFlag();
    public final PriteTiaDataHolder routeAvoidData = new PriteTiaDataHolder();
    public final NavigationAdapterImpl routeSearch = new NavigationAdapterImpl();
    public NavigationEngineImpl engine;
    public NaviMapViewImpl mapView;
    public LocationSwitchState locationSwitchState;
    public PriteTiaOverlay priteTiaOverlay;
    public RouteRequestAdapter routeRequest;
    public String bestViewParams = BestViewParams.EMPTY;
    private final VDRLocationPlugin.LowConfidenceStatusCallBack lowConfidence = status -> runOnUiThread(
            () -> locationSwitchState.setGpsWeak(status == VDRLocationPlugin.LowConfidenceStatusEnum.LOW));
    private final VDRLocationPlugin.SlopeStatusCallBack slope = status -> runOnUiThread(
            () -> locationSwitchState.setInTunnel(status == VDRLocationPlugin.SlopeStatusEnum.TUNNEL_IN));
    private final GnssStatus.Callback gpsStatus = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            boolean used = false;
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                used |= status.usedInFix(i);
            }
            locationSwitchState.setInTunnel100(!used);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        naviFlag.naviType = 1;
        engine = new NavigationEngineImpl(this, naviFlag);
        engine.setRouteDownloader(routeSearch);
        mapView = new NaviMapViewImpl(new DidiMapExt(), naviFlag);
        engine.mapView = mapView;
        locationSwitchState = new LocationSwitchState(mapView, engine, null);
        priteTiaOverlay = new PriteTiaOverlay(mapView, engine, this, routeAvoidData);
        mapView.avoidOverlay = priteTiaOverlay;
        routeRequest = new RouteRequestAdapter(routeSearch);
        NaviMapUtils.startLocationUpdates(this, DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY, this);
        VDRLocationPlugin.Companion.getInstance().setLowConfidenceStatusCallBack(lowConfidence);
        VDRLocationPlugin.Companion.getInstance().setSlopeStatusCallBack(slope);
        try {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).registerGnssStatusCallback(gpsStatus,
                    new Handler(Looper.getMainLooper()));
        } catch (SecurityException e) {
            HWLog.log("SelfNavi", "no permission for the GPS status");
        }
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    @Override
    public void onLocationChanged(DIDILocation location) {
        GpsLocation fix = new GpsLocation();
        fix.latitude = location.getLatitude();
        fix.longitude = location.getLongitude();
        fix.accuracy = location.getAccuracy();
        fix.velocity = location.getSpeed();
        fix.time = location.getTime();
        fix.provider = location.getProvider();
        fix.source = location.getSource() == null ? "" : location.getSource();
        engine.onLocationChanged(fix, 0, fix.provider);
        locationSwitchState.updateLocation(fix);
        bestViewParams = BestViewParams.build(mapView, engine, mapView.isOverview(), naviFlag, new LocationInfo(fix.velocity));
    }

    @Override
    public void onSuccess(Route route, String recommendInfo) {
        engine.setCurrentRoute(route);
        mapView.setRoutePoints(route.points);
        priteTiaOverlay.onRouteUpdated();
    }

    @Override
    public void onFailure(String errorMessage) {
        HWLog.log("SelfNavi", "route search failed: " + errorMessage);
    }

    @Override
    protected void onDestroy() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        NaviMapUtils.removeLocationListener(this, this);
        VDRLocationPlugin.Companion.getInstance().removeLowConfidenceStatusCallBack(lowConfidence);
        VDRLocationPlugin.Companion.getInstance().removeSlopeStatusCallBack(slope);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).unregisterGnssStatusCallback(gpsStatus);
        locationSwitchState.reset();
        priteTiaOverlay.destroy();
        super.onDestroy();
    }

    /** Finishes every live self-navigation screen. */
    public static void finishNavigation() {
        List<SelfNaviActivity> all;
        synchronized (LIVE) {
            all = new ArrayList<>(LIVE);
        }
        for (SelfNaviActivity activity : all) {
            activity.finish();
        }
    }
}
