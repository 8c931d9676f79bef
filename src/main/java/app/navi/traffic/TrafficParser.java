/*
 * Keeps the current traffic statuses and traffic times for a route and refreshes them from one of
 * three sources: raw JSON bytes, already-parsed lists in a RouteJsonHolder, or a serialized route
 * response decoded through RouteFetcher. Every status list goes through validateTraffics before it
 * replaces traffics, so a malformed batch throws and leaves the previous list in place.
 * requestRouteData also records which route the stored traffics belong to. The lists are public
 * and are cleared and refilled in place, so readers see the same list objects across updates.
 */
package app.navi.traffic;

import androidx.annotation.Nullable;

import com.didi.hawaii.utils.JsonUtils;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.RouteJsonHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import route.Route;
import r3.RouteResponse;
import report.ErrorLogger;
import z9.TrafficStatus;
import z9.TrafficTime;

public class TrafficParser
{
    /**
     * JSON key names for traffic events; parseTrafficResponse uses the same strings as literals.
     */
    public static final String EVENT_TYPE = "eventType";
    public static final String COORDINATE_END = "coordinateEnd";
    public static final String END_X = "endX";
    public static final String INFORM_TYPE = "informType";
    public static final String TRAFFIC_TIME = "trafficTime";
    public static final String X = "x";
    public static final String ROUTE_EVENTS = "routeEvents";
    public static final String EVENT_ID = "eventID";
    public static final String SPEED = "speed";
    public static final String COORDINATE_START = "coordinateStart";
    public static final String END_Y = "endY";
    public static final String ARROW_PIC_URL = "arrowPicUrl";
    public static final String Y = "y";
    public static final String SHAPE_TYPE = "shapeType";
    public static final String TRAFFIC_TIMES = "trafficTimes";
    /**
     * Replaced only after a batch passes validation; trafficsRouteId is set only by
     * requestRouteData.
     */
    public ArrayList<TrafficStatus> traffics = new ArrayList<>();
    public String trafficsRouteId = null;
    public ArrayList<TrafficTime> times = new ArrayList<>();
    @Nullable
    public final NavigationWrapper_V2 navigationWrapper;
    
    public TrafficParser(@Nullable NavigationWrapper_V2 wrapper) {
        this.navigationWrapper = wrapper;
    }
    
    /**
     * Enforces that each segment has end >= start, that starts never decrease, and that a
     * shapeType 1 segment does not begin before the previous segment's end. For example, [0,5]
     * then [3,8] fails when the second has shapeType 1 but passes for any other shape type.
     * Because lastStart starts at 0, a first segment with a negative start is also rejected.
     */
    public final void validateTraffics(List<TrafficStatus> list) throws IOException {
        if (list == null || list.size() == 0) {
            throw new IOException("Traffic exception: empty traffic");
        }
        int lastEnd = 0;
        int lastStart = 0;
        for (TrafficStatus next : list) {
            int end = next.coorEnd;
            int start = next.coorStart;
            if (end < start) {
                throw new IOException("Traffic exception: the end is less than the start");
            }
            if (start < lastStart) {
                throw new IOException("Traffic exception: the start is less than the last start");
            }
            if (start < lastEnd && next.shapeType == 1) {
                throw new IOException("Traffic exception: the start is less than the last end");
            }
            lastEnd = end;
            lastStart = start;
        }
    }
    
    /**
     * Raw bytes take priority: when data is present, the holder's pre-parsed lists are ignored.
     * JSON and validation errors propagate to the caller.
     */
    public final void parseTrafficResponse(RouteJsonHolder trafficJsonHolder) throws Exception {
        final byte[] data = trafficJsonHolder.data;
        if (data != null) {
            final JSONObject jsonObject = new JSONObject(new String(data, trafficJsonHolder.charset));
            if (jsonObject.has("routeEvents")) {
                // An empty routeEvents array makes validateTraffics throw, so traffics is never
                // cleared to empty by this path.
                final JSONArray routeEvents = JsonUtils.getJSONArray(jsonObject, "routeEvents");
                if (routeEvents != null) {
                    final ArrayList<TrafficStatus> statuses = new ArrayList<>();
                    for (int i = 0; i < routeEvents.length(); ++i) {
                        final JSONObject eventJson = routeEvents.getJSONObject(i);
                        final TrafficStatus trafficStatus = new TrafficStatus();
                        trafficStatus.eventId = JsonUtils.getInt(eventJson, "eventID");
                        trafficStatus.eventType = JsonUtils.getInt(eventJson, "eventType");
                        trafficStatus.informType = JsonUtils.getInt(eventJson, "informType");
                        trafficStatus.shapeType = JsonUtils.getInt(eventJson, "shapeType");
                        trafficStatus.speed = JsonUtils.getInt(eventJson, "speed");
                        trafficStatus.coorStart = JsonUtils.getInt(eventJson, "coordinateStart");
                        trafficStatus.coorEnd = JsonUtils.getInt(eventJson, "coordinateEnd");
                        // y is passed as the first LatLng argument and x as the second, and
                        // likewise endY and endX for the end point.
                        trafficStatus.startPoint = new LatLng(new LatLng(JsonUtils.getDouble(eventJson, "y"), JsonUtils.getDouble(eventJson, "x")));
                        trafficStatus.endPoint = new LatLng(new LatLng(JsonUtils.getDouble(eventJson, "endY"), JsonUtils.getDouble(eventJson, "endX")));
                        statuses.add(trafficStatus);
                    }
                    this.validateTraffics(statuses);
                    this.traffics.clear();
                    this.traffics.addAll(statuses);
                }
            }
            // times is replaced only when trafficTimes is present; one TrafficTime is created per
            // array entry.
            if (jsonObject.has("trafficTimes")) {
                final JSONArray trafficTimes = JsonUtils.getJSONArray(jsonObject, "trafficTimes");
                if (trafficTimes != null) {
                    final ArrayList<TrafficTime> timeList = new ArrayList<>();
                    for (int j = 0; j < trafficTimes.length(); ++j) {
                        trafficTimes.getJSONObject(j);
                        final TrafficTime trafficTime = new TrafficTime();
                        timeList.add(trafficTime);
                    }
                    this.times.clear();
                    this.times.addAll(timeList);
                }
            }
        }
        else {
            final List<TrafficStatus> trafficStatuses = trafficJsonHolder.trafficStatuses;
            // Pre-parsed statuses are validated the same way as JSON ones, but pre-parsed times
            // are copied without checks.
            if (trafficStatuses != null) {
                this.validateTraffics(trafficStatuses);
                this.traffics.clear();
                this.traffics.addAll(trafficJsonHolder.trafficStatuses);
            }
            if (trafficJsonHolder.trafficTimes != null) {
                this.times.clear();
                this.times.addAll(trafficJsonHolder.trafficTimes);
            }
        }
    }

    /**
     * Decodes the bytes, takes only the first route, and stores its traffics and route key only
     * when that route has at least one traffic status. It then returns the route's rgdata. Any
     * other outcome returns null and leaves the stored state untouched. Exceptions are reported
     * and turned into null, and the method is synchronized on this parser, so concurrent calls
     * update traffics one at a time.
     */
    public synchronized byte[] requestRouteData(byte[] bytes) {
        try {
            RouteResponse response = RouteFetcher.parseResponse(bytes, null, -1, navigationWrapper, -1L);
            if (response != null) {
                ArrayList<Route> routes = response.routes;
                if (routes != null && routes.size() >= 1) {
                    Route route = response.routes.get(0);
                    if (route != null) {
                        ArrayList<TrafficStatus> routeTraffics = route.traffics;
                        if (routeTraffics != null && routeTraffics.size() >= 1) {
                            this.traffics.clear();
                            this.traffics.addAll(route.traffics);
                            trafficsRouteId = route.getRouteKey();
                            return route.rgdata;
                        }
                    }
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            ErrorLogger.report(e);
            return null;
        }
    }
}
