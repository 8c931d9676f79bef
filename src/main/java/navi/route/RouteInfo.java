/*
 * Mutable holder for one route's data: road names, traffic segments, toll and light positions with
 * toll prices, ETA, points, destination, route id and display colors.
 */
package navi.route;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteInfo {
    public ArrayList<RouteSectionWithName> roadnames = new ArrayList<RouteSectionWithName>();

    /**
     * Unlike roadnames and the toll and light lists, traffics and points start null, so readers
     * must null-check them.
     */
    public ArrayList<TrafficSegment> traffics;

    public ArrayList<LatLng> tollList = new ArrayList<>();

    public ArrayList<LatLng> lightList = new ArrayList<>();

    public ArrayList<Long> tollPrices = new ArrayList<>();

    public int eta;
    public ArrayList<LatLng> points;

    public boolean isShowLight = false;
    /**
     * Starts at NOT_HIDE, which is -1.
     */
    public int hideIndex = -1;
    public static final int NOT_HIDE = -1;
    public LatLng destinationPoint = null;

    public int circleFillCorlor = 0;
    public int circleStrokeColor = 0;
    public String routeid;
}
