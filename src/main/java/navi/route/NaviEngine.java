/*
 * Declares the navigation engine contract that callers drive. Route inputs are set first: way,
 * via, bus-user and toll points, start and destination, order info, route key, vehicle and
 * downloader. A route is then obtained through requestRoute or calculateRoute, or installed with
 * setCurrentRoute. Guidance can then run live or simulated, while callers query progress, car
 * position and off-route or rerouting state. Rendering goes through a DidiMap or MapView plus
 * zoom, margin and marker settings. Results and events go back through the listener, callback,
 * observer, handler and delegate types registered by the setters.
 */
package navi.route;

import callback.NaviCallback;
import callback.NaviDelegate;
import callback.NaviHandler;
import callback.NaviObserver;
import core.NaviComponent;
import nav.model.BinaryDataListener;
import nav.model.GpsLocation;
import navigation.NaviRoute;
import nav.model.OrderInfo;
import nav.model.RouteEventListener;
import navmodel.TtsListener;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapDescriptor;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.RoadSection;
import com.didi.navi.outer.json.RouteDownloader;
import com.didi.navi.outer.json.RouteJsonHolder;

import java.util.List;

/**
 * 供外部调用的导航接口
 */
public interface NaviEngine extends NaviComponent {

    public boolean IsMandatoryLocalNav();

    public void setAutoRerouteEnable(boolean enable);

    public void setTrafficLightEnable(boolean bEnable);

    public void setKeDaXunFei(boolean useKeDaXunFei);

    public void setElectriEyesPictureEnable(boolean useDefaultRes);

    public void setCrossingEnlargePictureEnable(boolean useDefaultRes);

    public void setNaviListener(RouteEventListener listener);

    /**
     * 设置途经点
     */
    public void setWayPoints(List<LatLng> wayPoints);

    public void setBusUserPoints(List<LatLng> wayPoints);

    public void setTollPoints(List<LatLng> tollPoints);

    public void setCurrentRoute(NaviRoute route, boolean keepRoutes);

    /**
     * 开始导航
     */
    public void startNavi();

    public void pauseNavi();

    /**
     * 停止导航
     */
    public void stopNavi();

    public void setCarIcon(MapDescriptor icon);

    /**
     * 模拟导航
     */
    void simulateNavi();

    /**
     * 停止模拟导航
     */
    public void stopSimulateNavi();

    public void requestRoute();

    public NaviRoute getCurrentRoute();

    public boolean isNavigating();

    public boolean isSimulating();

    public void releaseResources();

    public void setRouteKey(String routeKey);

    public void setRouteFlags(boolean showOldRoutes, boolean focusOldRoutes);

    public void setOrderInfo(OrderInfo orderInfo);

    /**
     * 获取剩余路程距离
     */
    public int getRemainingDistance(int startPos);

    /**
     * 获取剩余路程时间
     */
    public int getRemainingTime(int startPos);

    /**
     * Both calculateRoute overloads return a boolean while requestRoute returns nothing; the
     * route-result hook declared further down carries a success flag and a NaviRoute.
     */
    public boolean calculateRoute(int count);

    public boolean calculateRoute();

    public void setMapDrawable(boolean bDraw);

    /**
     * Map binding has three entry points here: attachToMap takes a DidiMap plus a main-map flag,
     * while attachMapView and setMapView take a MapView.
     */
    public void attachToMap(DidiMap map, boolean bMain);

    /**
     * 强制下一个途经点
     */
    public boolean forcePassNext();

    public void updateDefaultPosition(LatLng pos, float speed);

    public void setTestData(byte[] bytes);

    public boolean isPointOnRoute(LatLng pos);

    public boolean isRerouting();

    public void setShowRouteLine(boolean bShow);

    public void drawCarAt(DidiMap map, LatLng pos, float speed);

    public Marker getCarMarker();

    /**
     * 获取车位置
     */
    public LatLng getCarPosition();

    public long getNaviSessionId();

    public void resetState();

    /**
     * get recently passed point index on active route
     */
    public int getRecentlyPassedIndex();

    /**
     * Unlike getRemainingTime(int), this takes no start position and returns a long rather than an
     * int.
     */
    public long getRemainTime();

    public void setSoundEnabled(boolean enable);

    public void clearNaviRoutes();

    public boolean isOffRouteState();

    public void setZoomLevel(int zoomLevel);

    public void setViewRange(int min, int max);

    public void setViaPoints(List<LatLng> viaPoints);

    public void arriveDestination();

    public void setRouteCallback(RouteCallback callback);

    public interface RouteCallback {
        /**
         * The success flag comes with the route, and the contract does not say whether route may
         * be null when success is false, so implementations of this callback should check both.
         */
        void onRouteResult(boolean success, NaviRoute route);
    }

    public void setVehicle(String vehicle_tag);

    public boolean isNightMode();

    public boolean isRouteAvailable();

    public void setDisplayMode(int mode);

    public float computeRouteLength(List<LatLng> list);

    public float computeDistance(List<LatLng> pointList, List<RoadSection> sectionList);

    /**
     * Same inputs as computeDistance plus beginIndex, a position in pointList; this contract
     * places no bounds on it.
     */
    public float computeDistanceFrom(List<LatLng> pointList,
                                     List<RoadSection> sectionList, int beginIndex);

    /**
     * Fits the view to the given polyline and road sections with extra bottom padding; the
     * SpeedListener argument is the callback type declared below.
     */
    public void fitRouteView(List<LatLng> polyLines,
                             List<RoadSection> roadSectionList, int paddingBottom, SpeedListener speedListener);

    public void zoomToNaviRoute();

    public void zoomToLeftRoute(List<LatLng> points, List<RoadSection> sectionList);

    /**
     * This overload of zoomToLeftRoute adds paddingBottom; the two-argument form above has no
     * padding parameter.
     */
    public void zoomToLeftRoute(List<LatLng> points,
                                List<RoadSection> sectionList, int paddingBottom);

    /**
     * fitRouteView is the only method in this interface that takes a SpeedListener; the listener
     * receives a float speed through onSpeedChanged.
     */
    public interface SpeedListener {
        public void onSpeedChanged(float speed);
    }

    public void set3D(boolean bOpen3D);

    public void setTrafficData(RouteJsonHolder routeJsonHolderStub);

    public void setMarkerZIndex(int zIndex);

    public void attachMapView(MapView mapView);

    @Deprecated
    public void setMultipleRoutes(boolean openMultipleRoute);

    public void clearRouteState();

    public void setDebugMode(boolean mode);

    public void removeFromMap();

    public void setCarMarkerZIndex(float f);

    public void setStartPosition(GpsLocation startPosition);

    public void setDestinationPosition(LatLng destination);

    public void setNavigationLineWidth(int width);

    public void setMapView(MapView mapView);

    public int getNaviBarHight();

    public long getNaviDestinationId();

    public void setMarkerOvelayVisible(boolean b);

    public void stopCalcuteRouteTask();

    public void setRouteDownloader(RouteDownloader naviDownloader);

    /**
     * The only setter in this interface that returns a boolean rather than void.
     */
    public boolean setPassPointNavMode(int passPointNavMode);

    public void setTrafficForPushListener(BinaryDataListener dlistener);

    public void setTrafficDataForPush(byte[] data);

    public void setTtsListener(TtsListener listener);

    /**
     * Margins here are ordered left, top, right, bottom, but NaviMapView.setNavigationLineMargin
     * takes left, top, bottom, right, so arguments cannot be forwarded positionally between the
     * two.
     */
    public void setNavigationLineMargin(int left, int top, int right, int bottom);

    public void setUseDefaultRes(boolean useDefault);

    public void setCarMarkerBitmap(MapDescriptor descriptor);

    public void setAutoChooseNaviRoute(boolean autoChoose);

    public void setOffRouteEnable(boolean enable);

    public String getVersion();

    /**
     * Four separate hook types, NaviCallback, NaviObserver, NaviHandler and NaviDelegate, each get
     * their own setter here, in addition to the route, TTS, traffic-push and route-result
     * listeners above.
     */
    public void setNaviCallback(NaviCallback callback);

    public void setNaviObserver(NaviObserver observer);

    public void setNaviHandler(NaviHandler handler);

    public void setNaviDelegate(NaviDelegate delegate);
}
