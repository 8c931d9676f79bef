/*
 * Declares, without implementations, the map-layer contract: car marker and camera control, route
 * lines and their overlays, traffic and guidance display, bubbles, lifecycle forwarding and a few
 * shared constants. It keeps no state of its own and every method is abstract. What each call
 * draws, and in what order calls must come, therefore depends on the implementing class.
 */
package navigation;

import android.graphics.PointF;
import android.graphics.Rect;

import androidx.annotation.NonNull;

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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import config.NaviFlag;
import nav.model.GpsLocation;
import nav.model.RouteStyle;
import protocol.ProtocolConstants;

/**
 * 地图层统一接口
 */
public interface NaviMapView {

    /**
     * Overloaded with setCarPosition(long). Java picks the version from the argument's static
     * type, so a long literal or a boxed Long selects the other one.
     */
    void setCarPosition(LatLng latLng);

    void setLoading(boolean enabled);

    void setMapPadding(int left, int top, int right, int bottom);

    void clearListeners();

    void showRouteTraffic(long start, long end, int type);

    void setBusyFlag(boolean enabled);

    void setBusy(boolean enabled);

    void updateMarker(NaviRoute naviRoute, boolean enabled, boolean animated);

    boolean isGuideShown();

    void setBubblesVisible(boolean visible, LableMarkerManager.BubblesSwitch bubblesSwitch);

    boolean isRouteVisible();

    void clearBusy();

    boolean isMapReady();

    void setPaused(boolean paused);

    int getRouteCount();

    void refreshView();

    void setIconData(byte[] data);

    void setStopFlag(boolean enabled);

    void setVisibleFlag(boolean visible);

    void setEnabledState(boolean enabled);

    /**
     * The lifecycle-named calls (onStart, onResume, onPause, onStop, onDestroy) are abstract, so
     * the host must forward them itself; the interface does not observe any lifecycle.
     */
    void onResume();

    void setTimeRange(long start, long end);

    void setAutoZoom(boolean enabled);

    RouteLine getRouteLine();

    void drawRoutes(List<LatLng> routePoints, List<Overlay> annotations, int type);

    int getZoomLevel();

    /**
     * Takes the same GpsLocation type as setNaviCallback; both are separate abstract methods, so
     * an implementer must define each.
     */
    void setNaviListener(GpsLocation gpsLocation);

    void setOverlayEnabled(boolean enabled);

    void setTrafficLights(List<ProtocolConstants.SegmentInfo> segments);

    void onPause();

    void setScaleEnabled(boolean enabled);

    void setRouteTraffics(List<ProtocolConstants.SegmentInfo> trafficSegments);

    void setDayNightEnabled(boolean enabled);

    void setFollowMode(boolean enabled);

    /**
     * Returns an array, while setRoutePoints takes a List<LatLng>, so passing one result to the
     * other needs a conversion.
     */
    LatLng[] getRoutePoints();

    RouteOverlay addMarker(NaviRoute naviRoute, boolean enabled);

    void onStart();

    void onStop();

    void setCameraFollow(boolean enabled);

    boolean isOverview();

    /**
     * Overloads setRouteProgress(int); this one also names a route by id, the other takes only the
     * progress value.
     */
    void setRouteProgress(long routeId, int progress);

    void setTiltEnabled(boolean enabled);

    void setCarRotateEnabled(boolean enabled);

    void setMapGesture(boolean enabled);

    void clearPauseState();

    void clearCarBubble();

    void clearRouteLines();

    void setAnimationEnabled(boolean enabled);

    void bindMap(DidiMap didiMap, boolean enabled);

    Marker getCarMarker();

    void setNaviMode(boolean enabled);

    void setMarkerVisible(boolean visible);

    boolean isPointOnRoute(LatLng latLng);

    boolean isSelected();

    void setBubblesSwitch(boolean enabled, LableMarkerManager.BubblesSwitch bubblesSwitch);

    void setCarScale(float scale);

    void setTrafficVisible(boolean visible);

    void setRouteFade(boolean enabled);

    void setRouteShadow(boolean enabled);

    void setCarVisible(boolean visible);

    boolean isCarShown();

    void setRouteEnabled(boolean enabled);

    void setLaneVisible(int index, boolean visible);

    void setHighlight(boolean enabled);

    void setRouteProgress(int progress);

    void setRouteFlagVisible(boolean visible);

    void setRoutePoints(List<LatLng> list);

    void setCarIconSize(int size);

    @NonNull
    NaviFlag getMapController();

    void setRouteTime(long time);

    void clearRoutes();

    void setCarPosition(long position);

    void setRouteVisible(boolean visible);

    void clearAvoidRoutes();

    List<Overlay> getRouteMarkers();

    void onEnter();

    void setAvoidRoutes(int type, List<NavRouteAvoidInterInfo> list);

    void setGuideVisible(boolean visible);

    void resetState();

    void hideOverlays();

    void setRouteLines(List<LatLng> routePoints, List<Overlay> annotations);

    void setRouteOffset(int x, int y);

    void setRouteScale(float x, float y);

    void setDestVisible(boolean visible);

    void setRouteBubbleEnabled(boolean enabled);

    boolean isTrafficShown();

    void setTrafficBarVisible(boolean visible);

    void setTrafficEnabled(boolean enabled);

    void setTrafficIconVisible(boolean visible);

    void resetCamera();

    LatLng getCarPosition();

    /**
     * Returns android.graphics.Rect objects, which hold integer pixel coordinates rather than
     * LatLng values like getRoutePoints and getRouteBounds.
     */
    List<Rect> getCollideRects();

    DidiMap getDidiMap();

    LatLng getMatchedPoint();

    int getNaviBarHight();

    LatLngBounds getRouteBounds(List<LatLng> points);

    void setText(String text);

    void setDidiMap(DidiMap didiMap);

    void hideAvoidJamSelectRouteScene();

    void highLightAvoidJamMapLine(long routeId);

    void startAnimation();

    void setVisibleState(boolean visible);

    void clearTollIcons();

    void clearRouteGuide();

    void setCameraListener(DidiMap.CameraListener cameraListener);

    void setEnterState(boolean enabled);

    void resetTrafficMarkers();

    void setListenerState(boolean enabled);

    void setEnabledFlag(boolean enabled);

    void setViewBounds(List<DidiMap.ViewBounds> list, Rect rect);

    boolean isFlagSet(int flag);

    void resetView();

    void naviMissionDialogDisMiss();

    void naviMissionDialogShow(long missionId);

    void notifyBigShow(boolean show, float value);

    void notifyTrafficDialogShow(long eventId, boolean show);

    void setLabelVisible(boolean visible);

    void setDisplayFollow(boolean enabled);

    void onDestroy();

    void clearMarkers();

    void setGuideMarkerVisible(boolean visible);

    void setListenerEnabled(boolean enabled);

    void refreshRoute();

    void updateCamera();

    void setFlags(boolean first, boolean second);

    void removeFromMap();

    void setElapsedTime(long time);

    void set3D(boolean is3D);

    void setCarMarkerBitmap(MapDescriptor descriptor);

    void setCarMarkerZIndex(float zIndex);

    void setDestinationAOI(DestinationAOI destinationAOI);

    void setElementsInDestBestView(Map<Overlay, Integer> elements, boolean enabled);

    void setGuideInfo(NaviPoi naviPoi, String text);

    void setGuidelineDest(LatLng dest);

    void setLandScapeView(boolean landscape);

    void setMapVisibility(boolean visible);

    void setNaviFixingProportion(float x, float y);

    void setNaviFixingProportion2D(float x, float y);

    void setNaviMissionListener(NaviMissionListener listener);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    /**
     * 3D-offset counterpart of setNavigationLineMargin with the same left, top, right, bottom
     * order; like setNaviFixingProportion2D, it is a separate method an implementer must provide.
     */
    void setNavigationLineMargin3DOffset(int left, int top, int right, int bottom);

    void setNavigationLineWidth(int width);

    void setRouteNameVisible(boolean visible);

    void setTrafficGuideBarn(double value, PointF startPoint, PointF endPoint, double ratio);

    void setTrafficGuideIconState(boolean enabled);

    void setUseDefaultRes(boolean useDefault);

    void stopAnimation();

    void stopNavi();

    void setRouteWidth(int width);

    void setNaviCallback(GpsLocation gpsLocation);

    void updateDefaultPosition(LatLng latLng, float value);

    void updatePriteTiaIconState(long routeId, int state, boolean enabled);

    LatLng getDefaultPosition();

    void setRouteStyle(RouteStyle routeStyle);

    boolean isBubbleShown();

    void clearGuideLine();

    void setOverviewMode(boolean enabled);

    /**
     * The four ints after the overlays follow the left, top, right, bottom order used by
     * setMapPadding and the margin setters.
     */
    void zoomAndOverview(List<Overlay> annotations, int left, int top, int right, int bottom);

    void zoomToLeftRoute(List<LatLng> routePoints, List<Overlay> annotations);

    void zoomToLeftRoute2D();

    void zoomToNaviRoute();

    /** Shows the car in the given vehicle style (VEHICLE_STYLE_*). */
    void isStateActive(int vehicleStyle);

    /**
     * Interface fields are implicitly public static final, so these constants are inlined into
     * callers at compile time. The four vehicle styles run from 1 to 4 and none is 0, so an int
     * left at its default never matches one.
     */
    int VEHICLE_STYLE_NORMAL = 1;

    int VEHICLE_STYLE_VDR = 2;

    int VEHICLE_STYLE_TUNNEL = 3;

    int VEHICLE_STYLE_GPSWEAK = 4;

    /**
     * Compile-time int constant like the styles above; its value of 15 does not overlap the
     * vehicle style range.
     */
    int FLAG_SCALE_RED_GREEN_LIGHT = 15;

    /**
     * File name of a PNG image shared through the interface; it is only a name, so the image must
     * be available wherever an implementation loads it.
     */
    String NAVI_LOCATION_NAME = "navi_marker_location_new.png";

    @Retention(RetentionPolicy.SOURCE)
    @interface MapLayer {
    }
}
