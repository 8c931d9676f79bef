// Stand-in for the vendor navigation SDK's (obfuscated) navigator of a map (an engine). This one
// keeps what it is given, follows the car fixes it is handed and tells arrival within ARRIVE_METRES
// of the destination; it plans no route.
package i0;

import android.content.Context;

import app.navi2.NaviParams;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.navigation.data.DriverNavType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import e0.NavLogger;
import f0.LocationListener;
import f0.NaviCallback;
import f0.SearchOffRouteCallback;
import f0.SearchRouteCallback;
import h0.DriverProperty;
import h0.NaviRoute;
import h0.RoutePoint;
import mapsupport.GeoUtils;
import x.ZoomPoint;

public class Navigator {
    public final Context context;
    public final MapVendor vendor;
    public RoutePoint start;
    public LatLng startLatLng;
    public RoutePoint destination;
    public LatLng destinationLatLng;
    public RoutePoint lastLocation;
    public String lastStatus;
    public final java.util.Map<Integer, Object[]> trafficIcons = new HashMap<>();
    public SearchOffRouteCallback searchOffRouteCallback;
    public SearchRouteCallback searchRouteCallback;
    public NaviCallback naviCallback;
    public LocationListener latestLocationListener;
    public NavLogger navLogger;
    public DriverProperty driverProperty;
    public DriverNavType driverNavType;
    public boolean driverConfig;
    public BitmapDescriptor locationMarkerBitmap;
    public BitmapDescriptor carMarkerBitmap;
    public List<LatLng> zoomPoints = new ArrayList<>();
    public List<ZoomPoint> zoomPointElements = new ArrayList<>();
    public final int[] lineMargin = new int[4];
    public boolean markerOverlayVisible = true;
    public int retryCount;
    public String clientVersion;
    public String orderId;
    public boolean started;
    public boolean sctxStarted;
    public boolean paused;
    public boolean destroyed;
    public boolean arrived;

    public Navigator(Context context, MapVendor vendor) {
        this.context = context;
        this.vendor = vendor;
    }

    public void setStartDestinationPosition(RoutePoint routePoint, LatLng latLng) {
        start = routePoint;
        startLatLng = latLng;
    }

    public void setTrafficIconPosition(int type, String text, LatLng latLng) {
        trafficIcons.put(type, new Object[] {text, latLng});
    }

    public void setSearchOffRouteCallback(SearchOffRouteCallback callback) {
        searchOffRouteCallback = callback;
    }

    public void zoomToNaviRoute(List<LatLng> points, List<ZoomPoint> elements) {
        zoomPoints = new ArrayList<>(points);
        zoomPointElements = new ArrayList<>(elements);
    }

    public void zoomToNaviRoute(List<LatLng> points) {
        zoomPoints = new ArrayList<>(points);
    }

    /** Seconds left, at AVERAGE_SPEED_MPS; 0 without a fix or a destination. */
    public int getRemainTime() {
        int metres = remainDistance();
        return metres < 0 ? 0 : (int) (metres / AVERAGE_SPEED_MPS);
    }

    public boolean IsMandatoryLocalNav() {
        return vendor == MapVendor.EMPTY_MAP;
    }

    public void setSearchRouteCallbck(SearchRouteCallback callback) {
        searchRouteCallback = callback;
    }

    public void modifyDestination(RoutePoint routePoint, LatLng latLng) {
        destination = routePoint;
        destinationLatLng = latLng;
        arrived = false;
    }

    public void destroy() {
        stop();
        destroyed = true;
    }

    public void resumeAfterNavigation(NaviParams params) {
        paused = false;
    }

    public boolean isArriveDest() {
        return arrived;
    }

    /** Starts following the order; there is no route planner here, so no routes come back. */
    public ArrayList<NaviRoute> startSctxNavi(NaviParams params) {
        sctxStarted = true;
        if (params != null) {
            orderId = params.orderId;
            if (params.destination != null) {
                destinationLatLng = params.destination;
            }
        }
        return new ArrayList<>();
    }

    public void setZoomPointsElements(List<LatLng> points, List<ZoomPoint> elements) {
        zoomPoints = new ArrayList<>(points);
        zoomPointElements = new ArrayList<>(elements);
    }

    public void setNaviCallback(NaviCallback callback) {
        naviCallback = callback;
    }

    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        lineMargin[0] = left;
        lineMargin[1] = top;
        lineMargin[2] = right;
        lineMargin[3] = bottom;
    }

    public void setMarkerOvelayVisible(boolean visible) {
        markerOverlayVisible = visible;
    }

    /** A navigation needs its destination and a driver. */
    public boolean checkNaviRequriedOptions() {
        return destinationLatLng != null && driverProperty != null;
    }

    public void setLocationMarkerBitmap(BitmapDescriptor bitmap) {
        locationMarkerBitmap = bitmap;
    }

    public LatLng getCarPosition() {
        return lastLocation == null ? null : lastLocation.point;
    }

    public void setCarMarkerBitmap(BitmapDescriptor bitmap) {
        carMarkerBitmap = bitmap;
    }

    /** The position to report: the latest one the location listener gives, else the last fix. */
    public LatLng getReportCarPosition() {
        RoutePoint latest = latestLocationListener == null ? null : latestLocationListener.getLatestLocation();
        return latest != null ? latest.point : getCarPosition();
    }

    public void setNavLogger(NavLogger logger) {
        navLogger = logger;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    /** A new fix; within ARRIVE_METRES of the destination the navigation has arrived (told once). */
    public void onLocationChanged(RoutePoint routePoint, int status, String provider) {
        lastLocation = routePoint;
        int metres = remainDistance();
        if (!arrived && metres >= 0 && metres <= ARRIVE_METRES) {
            arrived = true;
            log("arrived at destination, " + metres + " m");
            if (naviCallback != null) {
                naviCallback.onArriveDestination();
            }
        }
    }

    public void pause4Navigation(NaviParams params) {
        paused = true;
    }

    public void setGetLatestLocationListener(LocationListener listener) {
        latestLocationListener = listener;
    }

    public void setDriverConfig(boolean enabled, DriverNavType type) {
        driverConfig = enabled;
        driverNavType = type;
    }

    public void setDriverProperty(DriverProperty property) {
        driverProperty = property;
    }

    public boolean isSctxStarted() {
        return sctxStarted;
    }

    public void setClientVersion(String version) {
        clientVersion = version;
    }

    public void start(String orderId, int bizType, int role) {
        this.orderId = orderId;
        started = true;
        log("start " + orderId + " " + bizType + " " + role);
    }

    public void stop() {
        started = false;
        sctxStarted = false;
    }

    /** The car marker at the last fix, with the car bitmap; null without a fix. */
    public Marker getCarMarker() {
        return lastLocation == null ? null : new Marker(lastLocation.point, carMarkerBitmap);
    }

    public void setZoomPoints(List<LatLng> points) {
        zoomPoints = new ArrayList<>(points);
    }

    public void onStatusUpdate(String provider, int status, String desc) {
        lastStatus = provider + ":" + status + ":" + desc;
    }

    public static final int ARRIVE_METRES = 50;
    public static final double AVERAGE_SPEED_MPS = 8.0;

    /** Straight-line metres from the last fix to the destination; -1 without either. */
    int remainDistance() {
        if (lastLocation == null || lastLocation.point == null || destinationLatLng == null) {
            return -1;
        }
        return (int) GeoUtils.distanceBetween(lastLocation.point.longitude, lastLocation.point.latitude,
                destinationLatLng.longitude, destinationLatLng.latitude);
    }

    void log(String msg) {
        if (navLogger != null) {
            navLogger.onLog(2, msg);
        }
    }
}
