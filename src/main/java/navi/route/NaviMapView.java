/*
 * Declares the map-side navigation contract. It covers starting, pausing, stopping or simulating
 * guidance, binding to a DidiMap or MapView, drawing and moving the car marker, and loading a
 * route with alternatives and traffic data. It also answers queries about route, reroute and
 * off-route state. Many methods share names with NaviEngine, but some take different types, such
 * as NaviListener instead of RouteEventListener. A NaviStateListener can be registered through
 * setNaviStateListener.
 */
package navi.route;

import core.NaviComponent;
import core.NaviStateListener;
import nav.model.GpsLocation;
import model.NaviListener;
import navigation.NaviRoute;
import nav.model.OrderInfo;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapDescriptor;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.RoadSection;
import com.didi.navi.outer.json.RouteJsonHolder;

import java.util.List;

public interface NaviMapView extends NaviComponent {

    /**
     * 启动导航
     */
    public void startNavi();

    public void pauseNavi();

    /**
     * 停止导航
     */
    public void stopNavi();

    public boolean isRunning();

    public void setRouteVisible(boolean bDraw);

    public void setNaviStateListener(NaviStateListener listener);

    /**
     * 模拟导航
     */
    public void simulateNavi();

    /**
     * 停止模拟导航
     */
    public void stopSimulateNavi();

    public boolean isSimulatingRoute();

    public void bindMap(DidiMap map, boolean bMainMap);

    /**
     * Speed is passed twice, as float speed and int nSpeed; this contract does not define how the
     * two relate.
     */
    public void updateCarPosition(LatLng pos, float speed, int nSpeed);

    public Marker getCarMarker();

    public long getNaviSessionId();

    public void arriveDestination();

    public void setFollowCar(boolean bFollow);

    public void setMapLocked(boolean bLocked);

    public void attachMap(DidiMap map, boolean bMain);

    public void setTrafficKeys(List<String> trafficKeys);

    public boolean isNearRoute(LatLng pos);

    public void resetRoute();

    public void setTrafficData(RouteJsonHolder routeJhs);

    public void setStartPoint(GpsLocation loc);

    public void setZoomOffset(int zoomOffset);

    public boolean isCarVisible();

    public void setViaPoints(List<LatLng> viaPoints);

    public void setCurrentRoute(NaviRoute route, boolean keepRoutes);

    public void setTollPoints(List<LatLng> tollPoints);

    public void setMapGestureListener(DidiMap.MapGestureListener mapGestureListener);

    public void setRouteKey(String routeKey);

    public void setRouteLabel(String label, int value);

    public void setDebugMode(boolean mode);

    public void drawCar(DidiMap map, LatLng pos, float speed);

    public void setSoundOn(boolean b);

    public boolean isRouteLoaded(String key);

    public void setVehicleType(String vehicleTag);

    public void setMapView(MapView view);

    /**
     * The input is this package's RouteInfo, whose traffics and points fields start null, so an
     * implementation given a freshly built RouteInfo must handle null there.
     */
    public NaviRoute matchRoute(RouteInfo info);

    /**
     * Speed is an int here, while drawCar and updateCarPosition take it as a float.
     */
    public void moveCarTo(LatLng pos, int speed, int acc, float direction);

    public void clearTraffic();

    public void clearRouteState();

    public void releaseResources();

    public void setCarIcon(MapDescriptor icon);

    public void onResume();

    public void set3D(boolean bOpen3D);

    public void setOrderInfo(OrderInfo orderInfo);

    public void setNaviListener(NaviListener listener);

    public LatLng getCarPosition();

    public void attachMapView(MapView mapView);

    /**
     * Installs the active route and its alternatives in one call, whereas setCurrentRoute takes a
     * single route and a keepRoutes flag.
     */
    public void setRouteWithAlternatives(NaviRoute navi, List<NaviRoute> alter);

    public void setNightMode(boolean enable);

    public boolean isRerouting();

    public boolean isOffRouteState();

    public int getNaviBarHight();

    /**
     * Deprecated; the float here is named direction, while NaviEngine.updateDefaultPosition names
     * its float speed.
     */
    @Deprecated
    public void updateDefaultPosition(LatLng pos, float direction);

    public void zoomToNaviRoute();

    public void setMarkerOvelayVisible(boolean b);

    public void setMarkerZIndex(int zIndex);

    public void setViewRange(int min, int max);

    float computeRouteLength(List<LatLng> list);

    public void removeFromMap();

    public void setNavigationLineWidth(int width);

    public List<DoublePoint> getDrawPoints();

    public void setTrafficEventData(byte[] data);

    public void setUseDefaultRes(boolean useDefault);

    public void zoomToLeftRoute(List<LatLng> polyLineList, List<RoadSection> sectionList);

    /**
     * Takes bottom before right, the reverse of NaviEngine.setNavigationLineMargin.
     */
    public void setNavigationLineMargin(int left, int top, int bottom, int right);


    public void setTrafficVisible(boolean visible);

    float computeDistance(List<LatLng> pointList, List<RoadSection> districtSectionList);


    public void setCarMarkerBitmap(MapDescriptor descriptor);
}
