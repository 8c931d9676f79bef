/*
 * Forwards navigation calls to one navigator object that NavigatorFactory builds from the given
 * context and map, and rebuilds that object whenever the map's vendor changes. Every public method
 * reads the navigator field once into a local, then either delegates to it or, when it is null,
 * does nothing or returns a fixed default such as 0, false or null. The field is null after
 * factory creation threw, so callers cannot tell those defaults from real answers. Some methods
 * are synchronized on the proxy and others are not; the navigator field is the only state they
 * share.
 */
package app.navi2;

import android.content.Context;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.navigation.data.DriverNavType;

import e0.NavLogger;

import f0.LocationListener;
import f0.NaviCallback;
import f0.SearchOffRouteCallback;
import f0.SearchRouteCallback;

import h0.DriverProperty;
import h0.NaviRoute;
import h0.RoutePoint;

import java.util.ArrayList;
import java.util.List;

import x.ZoomPoint;

public class NaviProxy {
    /**
     * Replaced as a whole by initNavigator and null when creation failed; being public, it can
     * also be set from outside, and every method here tolerates null.
     */
    public i0.Navigator navigator;

    /**
     * The navigator is built before the listener is added, so it exists even with a null map; in
     * that case the factory is still called, any exception leaves the field null, and no listener
     * is registered, so no rebuild ever happens.
     */
    public NaviProxy(final Context context, final Map map) {
        initNavigator(context, map);
        if (map != null) {
            // Recreate the navigator whenever the map vendor changes
            map.addMapVendorChangeListener(new Map.OnMapVendorChangeListener() {
                @Override
                public void onMapVendorChanged(MapVendor mapVendor) {
                    // Reuses the context and map captured by the constructor, so each rebuild gets
                    // the same pair and the new navigator replaces the field's value.
                    NaviProxy.reloadNavigator(NaviProxy.this, context, map);
                }
            });
        }
    }

    /**
     * Static entry used by the anonymous listener to reach the instance method through the outer
     * proxy.
     */
    public static void reloadNavigator(NaviProxy proxy, Context context, Map map) {
        proxy.initNavigator(context, map);
    }

    public synchronized void setStartDestination(RoutePoint routePoint, LatLng latLng) {
        // Reading the field once means the null check and the call see the same reference even if
        // a vendor change swaps the field in between; the same pattern repeats in every method
        // below.
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setStartDestinationPosition(routePoint, latLng);
        }
    }

    public void setTrafficIconPosition(int type, String text, LatLng latLng) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setTrafficIconPosition(type, text, latLng);
        }
    }

    public void setSearchOffRouteCallback(SearchOffRouteCallback callback) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setSearchOffRouteCallback(callback);
        }
    }

    /**
     * Overload of zoomToNaviRoute that also passes ZoomPoint elements; the single-list form below
     * passes points only.
     */
    public void zoomToNaviRouteElements(List<LatLng> points, List<ZoomPoint> elements) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.zoomToNaviRoute(points, elements);
        }
    }

    /**
     * Any Exception from the factory is turned into a null navigator, so a failed build never
     * escapes the constructor or the vendor listener. Being final, it cannot be overridden while
     * the constructor is still running.
     */
    public final void initNavigator(Context context, Map map) {
        try {
            this.navigator = NavigatorFactory.create(context, map);
        } catch (Exception e) {
            this.navigator = null;
        }
    }

    /**
     * Returns 0 without a navigator, which looks the same as a real remaining time of zero.
     */
    public int getRemainTime() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.getRemainTime();
        }
        return 0;
    }

    public boolean isMandatoryLocalNav() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.IsMandatoryLocalNav();
        }
        return false;
    }

    public void setSearchRouteCallback(SearchRouteCallback searchRouteCallback) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setSearchRouteCallbck(searchRouteCallback);
        }
    }

    public synchronized void modifyDestination(RoutePoint routePoint, LatLng latLng) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.modifyDestination(routePoint, latLng);
        }
    }

    /**
     * The field keeps its reference after destroy, so later calls still go to the same navigator
     * object.
     */
    public void destroy() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.destroy();
        }
    }

    /**
     * Pairs with pauseNavigation; both are synchronized with start, stop and location updates, so
     * they do not interleave on this proxy.
     */
    public synchronized void resumeAfterNavigation(NaviParams params) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.resumeAfterNavigation(params);
        }
    }

    /**
     * A false result may just mean no navigator exists.
     */
    public synchronized boolean isArriveDest() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.isArriveDest();
        }
        return false;
    }

    /**
     * Returns null rather than an empty list when there is no navigator, so callers must check for
     * null before iterating.
     */
    public synchronized ArrayList<NaviRoute> startSctxNavi(NaviParams params) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.startSctxNavi(params);
        }
        return null;
    }

    public void setZoomPointsElements(List<LatLng> points, List<ZoomPoint> elements) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setZoomPointsElements(points, elements);
        }
    }

    public void setNaviCallback(NaviCallback naviCallback) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setNaviCallback(naviCallback);
        }
    }

    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setNavigationLineMargin(left, top, right, bottom);
        }
    }

    public void setMarkerOverlayVisible(boolean visible) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setMarkerOvelayVisible(visible);
        }
    }

    /**
     * False here also covers the no-navigator case, not only missing options.
     */
    public synchronized boolean checkNaviRequiredOptions() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.checkNaviRequriedOptions();
        }
        return false;
    }

    public void zoomToNaviRoute(List<LatLng> points) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.zoomToNaviRoute(points);
        }
    }

    public void setLocationMarkerBitmap(BitmapDescriptor bitmapDescriptor) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setLocationMarkerBitmap(bitmapDescriptor);
        }
    }

    /**
     * Null when no navigator exists; getReportCarPosition below behaves the same way.
     */
    public LatLng getCarPosition() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.getCarPosition();
        }
        return null;
    }

    public void setCarMarkerBitmap(BitmapDescriptor bitmapDescriptor) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setCarMarkerBitmap(bitmapDescriptor);
        }
    }

    public LatLng getReportCarPosition() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.getReportCarPosition();
        }
        return null;
    }

    public void setNavLogger(NavLogger navLogger) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setNavLogger(navLogger);
        }
    }

    /**
     * The count is handed to the current navigator only; a navigator rebuilt after a vendor change
     * does not receive it again through this proxy.
     */
    public synchronized void setRetryCount(int count) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setRetryCount(count);
        }
    }

    /**
     * Synchronized like onStatusUpdate, so location and status updates never run at the same time
     * as start or stop on this proxy.
     */
    public synchronized void onLocationChanged(RoutePoint routePoint, int status, String provider) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.onLocationChanged(routePoint, status, provider);
        }
    }

    public synchronized void pauseNavigation(NaviParams params) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.pause4Navigation(params);
        }
    }

    public void setLatestLocationListener(LocationListener locationListener) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setGetLatestLocationListener(locationListener);
        }
    }

    /**
     * Like the other setters, this config reaches only the navigator present now and is lost if
     * that navigator is null.
     */
    public void setDriverConfig(boolean enabled, DriverNavType driverNavType) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setDriverConfig(enabled, driverNavType);
        }
    }

    public void setDriverProperty(DriverProperty driverProperty) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setDriverProperty(driverProperty);
        }
    }

    public boolean isSctxStarted() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.isSctxStarted();
        }
        return false;
    }

    public void setClientVersion(String version) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setClientVersion(version);
        }
    }

    /**
     * Synchronized with stop, so a start and a stop on the same proxy run one after the other.
     */
    public synchronized void start(String orderId, int bizType, int role) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.start(orderId, bizType, role);
        }
    }

    public synchronized void stop() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.stop();
        }
    }

    /**
     * Null when there is no navigator; otherwise whatever marker the navigator returns.
     */
    public Marker getCarMarker() {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            return nav.getCarMarker();
        }
        return null;
    }

    public void setZoomPoints(List<LatLng> points) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.setZoomPoints(points);
        }
    }

    public synchronized void onStatusUpdate(String provider, int status, String desc) {
        i0.Navigator nav = this.navigator;
        if (nav != null) {
            nav.onStatusUpdate(provider, status, desc);
        }
    }
}
