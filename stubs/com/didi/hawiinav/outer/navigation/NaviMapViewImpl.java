// Stand-in for the vendor navigation SDK's map view (the renderer, not rebuilt): it draws on the
// DidiMap stand-in it is given and keeps the car and guide visibility, the vehicle style and the
// route points it is handed; avoid entries handed to it go to its avoid-icon overlay's holder and
// the overlay is refreshed; its controller is the navigation flags. Every other member gives a
// plain default.
package com.didi.hawiinav.outer.navigation;

import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.alpha.maps.internal.LableMarkerManager;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.DestinationAOI;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.MapDescriptor;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.Overlay;
import com.didi.map.outer.model.RouteLine;
import com.didi.map.outer.model.RouteOverlay;
import com.didi.navi.outer.navigation.NaviMissionListener;

import app.pritetia.PriteTiaOverlay;
import config.NaviFlag;
import nav.model.GpsLocation;
import nav.model.RouteStyle;
import navigation.NaviMapView;
import navigation.NaviRoute;
import protocol.ProtocolConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NaviMapViewImpl implements NaviMapView {
    private final NaviFlag naviFlag;
    private DidiMap didiMap;
    private final List<LatLng> routePoints = new ArrayList<>();
    public boolean carVisible = true;
    public boolean guideVisible;
    /** The vehicle style the car is shown in (VEHICLE_STYLE_*). */
    public int vehicleStyle = VEHICLE_STYLE_NORMAL;
    /** The screen's avoid-icon overlay. */
    public PriteTiaOverlay avoidOverlay;

    public NaviMapViewImpl(DidiMap didiMap, NaviFlag naviFlag) {
        this.didiMap = didiMap;
        this.naviFlag = naviFlag;
    }

    @Override
    public DidiMap getDidiMap() {
        return didiMap;
    }

    @Override
    public void setDidiMap(DidiMap didiMap) {
        this.didiMap = didiMap;
    }

    @Override
    public NaviFlag getMapController() {
        return naviFlag;
    }

    @Override
    public void setRoutePoints(List<LatLng> list) {
        routePoints.clear();
        routePoints.addAll(list);
    }

    @Override
    public LatLng[] getRoutePoints() {
        return routePoints.toArray(new LatLng[0]);
    }

    @Override
    public void setAvoidRoutes(int type, List<NavRouteAvoidInterInfo> list) {
        avoidOverlay.routeDataHolder.setData(list);
        avoidOverlay.refreshIcons();
    }

    @Override
    public void setCarVisible(boolean visible) {
        carVisible = visible;
    }

    @Override
    public boolean isCarShown() {
        return carVisible;
    }

    @Override
    public void isStateActive(int vehicleStyle) {
        this.vehicleStyle = vehicleStyle;
    }

    @Override
    public void setGuideVisible(boolean visible) {
        guideVisible = visible;
    }

    @Override
    public boolean isGuideShown() {
        return guideVisible;
    }

    @Override public void setCarPosition(LatLng latLng) { }
    @Override public void setLoading(boolean enabled) { }
    @Override public void setMapPadding(int left, int top, int right, int bottom) { }
    @Override public void clearListeners() { }
    @Override public void showRouteTraffic(long start, long end, int type) { }
    @Override public void setBusyFlag(boolean enabled) { }
    @Override public void setBusy(boolean enabled) { }
    @Override public void updateMarker(NaviRoute naviRoute, boolean enabled, boolean animated) { }
    @Override public void setBubblesVisible(boolean visible, LableMarkerManager.BubblesSwitch bubblesSwitch) { }
    @Override public boolean isRouteVisible() { return false; }
    @Override public void clearBusy() { }
    @Override public boolean isMapReady() { return false; }
    @Override public void setPaused(boolean paused) { }
    @Override public int getRouteCount() { return 0; }
    @Override public void refreshView() { }
    @Override public void setIconData(byte[] data) { }
    @Override public void setStopFlag(boolean enabled) { }
    @Override public void setVisibleFlag(boolean visible) { }
    @Override public void setEnabledState(boolean enabled) { }
    @Override public void onResume() { }
    @Override public void setTimeRange(long start, long end) { }
    @Override public void setAutoZoom(boolean enabled) { }
    @Override public RouteLine getRouteLine() { return null; }
    @Override public void drawRoutes(List<LatLng> routePoints, List<Overlay> annotations, int type) { }
    @Override public int getZoomLevel() { return 0; }
    @Override public void setNaviListener(GpsLocation gpsLocation) { }
    @Override public void setOverlayEnabled(boolean enabled) { }
    @Override public void setTrafficLights(List<ProtocolConstants.SegmentInfo> segments) { }
    @Override public void onPause() { }
    @Override public void setScaleEnabled(boolean enabled) { }
    @Override public void setRouteTraffics(List<ProtocolConstants.SegmentInfo> trafficSegments) { }
    @Override public void setDayNightEnabled(boolean enabled) { }
    @Override public void setFollowMode(boolean enabled) { }
    @Override public RouteOverlay addMarker(NaviRoute naviRoute, boolean enabled) { return null; }
    @Override public void onStart() { }
    @Override public void onStop() { }
    @Override public void setCameraFollow(boolean enabled) { }
    @Override public boolean isOverview() { return false; }
    @Override public void setRouteProgress(long routeId, int progress) { }
    @Override public void setTiltEnabled(boolean enabled) { }
    @Override public void setCarRotateEnabled(boolean enabled) { }
    @Override public void setMapGesture(boolean enabled) { }
    @Override public void clearPauseState() { }
    @Override public void clearCarBubble() { }
    @Override public void clearRouteLines() { }
    @Override public void setAnimationEnabled(boolean enabled) { }
    @Override public void bindMap(DidiMap didiMap, boolean enabled) { }
    @Override public Marker getCarMarker() { return null; }
    @Override public void setNaviMode(boolean enabled) { }
    @Override public void setMarkerVisible(boolean visible) { }
    @Override public boolean isPointOnRoute(LatLng latLng) { return false; }
    @Override public boolean isSelected() { return false; }
    @Override public void setBubblesSwitch(boolean enabled, LableMarkerManager.BubblesSwitch bubblesSwitch) { }
    @Override public void setCarScale(float scale) { }
    @Override public void setTrafficVisible(boolean visible) { }
    @Override public void setRouteFade(boolean enabled) { }
    @Override public void setRouteShadow(boolean enabled) { }
    @Override public void setRouteEnabled(boolean enabled) { }
    @Override public void setLaneVisible(int index, boolean visible) { }
    @Override public void setHighlight(boolean enabled) { }
    @Override public void setRouteProgress(int progress) { }
    @Override public void setRouteFlagVisible(boolean visible) { }
    @Override public void setCarIconSize(int size) { }
    @Override public void setRouteTime(long time) { }
    @Override public void clearRoutes() { }
    @Override public void setCarPosition(long position) { }
    @Override public void setRouteVisible(boolean visible) { }
    @Override public void clearAvoidRoutes() { }
    @Override public List<Overlay> getRouteMarkers() { return null; }
    @Override public void onEnter() { }
    @Override public void resetState() { }
    @Override public void hideOverlays() { }
    @Override public void setRouteLines(List<LatLng> routePoints, List<Overlay> annotations) { }
    @Override public void setRouteOffset(int x, int y) { }
    @Override public void setRouteScale(float x, float y) { }
    @Override public void setDestVisible(boolean visible) { }
    @Override public void setRouteBubbleEnabled(boolean enabled) { }
    @Override public boolean isTrafficShown() { return false; }
    @Override public void setTrafficBarVisible(boolean visible) { }
    @Override public void setTrafficEnabled(boolean enabled) { }
    @Override public void setTrafficIconVisible(boolean visible) { }
    @Override public void resetCamera() { }
    @Override public LatLng getCarPosition() { return null; }
    @Override public List<Rect> getCollideRects() { return null; }
    @Override public LatLng getMatchedPoint() { return null; }
    @Override public int getNaviBarHight() { return 0; }
    @Override public LatLngBounds getRouteBounds(List<LatLng> points) { return null; }
    @Override public void setText(String text) { }
    @Override public void hideAvoidJamSelectRouteScene() { }
    @Override public void highLightAvoidJamMapLine(long routeId) { }
    @Override public void startAnimation() { }
    @Override public void setVisibleState(boolean visible) { }
    @Override public void clearTollIcons() { }
    @Override public void clearRouteGuide() { }
    @Override public void setCameraListener(DidiMap.CameraListener cameraListener) { }
    @Override public void setEnterState(boolean enabled) { }
    @Override public void resetTrafficMarkers() { }
    @Override public void setListenerState(boolean enabled) { }
    @Override public void setEnabledFlag(boolean enabled) { }
    @Override public void setViewBounds(List<DidiMap.ViewBounds> list, Rect rect) { }
    @Override public boolean isFlagSet(int flag) { return false; }
    @Override public void resetView() { }
    @Override public void naviMissionDialogDisMiss() { }
    @Override public void naviMissionDialogShow(long missionId) { }
    @Override public void notifyBigShow(boolean show, float value) { }
    @Override public void notifyTrafficDialogShow(long eventId, boolean show) { }
    @Override public void setLabelVisible(boolean visible) { }
    @Override public void setDisplayFollow(boolean enabled) { }
    @Override public void onDestroy() { }
    @Override public void clearMarkers() { }
    @Override public void setGuideMarkerVisible(boolean visible) { }
    @Override public void setListenerEnabled(boolean enabled) { }
    @Override public void refreshRoute() { }
    @Override public void updateCamera() { }
    @Override public void setFlags(boolean first, boolean second) { }
    @Override public void removeFromMap() { }
    @Override public void setElapsedTime(long time) { }
    @Override public void set3D(boolean is3D) { }
    @Override public void setCarMarkerBitmap(MapDescriptor descriptor) { }
    @Override public void setCarMarkerZIndex(float zIndex) { }
    @Override public void setDestinationAOI(DestinationAOI destinationAOI) { }
    @Override public void setElementsInDestBestView(Map<Overlay, Integer> elements, boolean enabled) { }
    @Override public void setGuideInfo(NaviPoi naviPoi, String text) { }
    @Override public void setGuidelineDest(LatLng dest) { }
    @Override public void setLandScapeView(boolean landscape) { }
    @Override public void setMapVisibility(boolean visible) { }
    @Override public void setNaviFixingProportion(float x, float y) { }
    @Override public void setNaviFixingProportion2D(float x, float y) { }
    @Override public void setNaviMissionListener(NaviMissionListener listener) { }
    @Override public void setNavigationLineMargin(int left, int top, int right, int bottom) { }
    @Override public void setNavigationLineMargin3DOffset(int left, int top, int right, int bottom) { }
    @Override public void setNavigationLineWidth(int width) { }
    @Override public void setRouteNameVisible(boolean visible) { }
    @Override public void setTrafficGuideBarn(double value, PointF startPoint, PointF endPoint, double ratio) { }
    @Override public void setTrafficGuideIconState(boolean enabled) { }
    @Override public void setUseDefaultRes(boolean useDefault) { }
    @Override public void stopAnimation() { }
    @Override public void stopNavi() { }
    @Override public void setRouteWidth(int width) { }
    @Override public void setNaviCallback(GpsLocation gpsLocation) { }
    @Override public void updateDefaultPosition(LatLng latLng, float value) { }
    @Override public void updatePriteTiaIconState(long routeId, int state, boolean enabled) { }
    @Override public LatLng getDefaultPosition() { return null; }
    @Override public void setRouteStyle(RouteStyle routeStyle) { }
    @Override public boolean isBubbleShown() { return false; }
    @Override public void clearGuideLine() { }
    @Override public void setOverviewMode(boolean enabled) { }
    @Override public void zoomAndOverview(List<Overlay> annotations, int left, int top, int right, int bottom) { }
    @Override public void zoomToLeftRoute(List<LatLng> routePoints, List<Overlay> annotations) { }
    @Override public void zoomToLeftRoute2D() { }
    @Override public void zoomToNaviRoute() { }
}
