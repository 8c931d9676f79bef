/*
 * Holds process-wide navigation state in public static fields: a Context, the car position, ids,
 * feature switches, a GPS point cache and an Omega parameter map. It exposes static getters and
 * setters over these fields, and every setter except setClientKey first writes a line through
 * HWLog. createLogId joins MapUtil.getDDFP(), six time digits and a six-digit random number, and
 * buildUrlWithLogId puts three such ids onto a URL. setSessionId, setTraceId and
 * NavTrack.newTraceId each MD5-hash a DDFP, time and random string into a 32-character upper-case
 * hex id. NavTrack stores the current trip's ids when a start method runs, and its later exit,
 * success and route events read those stored fields and send them through Omega.trackEvent.
 */
package nav.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.BoundedList;
import com.didi.hawaii.utils.HWSystem;
import com.didi.hawaii.utils.StringEncoder;
import com.didi.hawaii.utils.StringUtil;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.outer.model.LatLng;
import com.didichuxing.omega.sdk.Omega;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import api.ApiClass;
import api.ApiConst;
import api.ApiMethod;
import api.PublicApi;
import logging.LogConfig;
import report.ErrorLogger;
import status.NavStatus;

@ApiClass(methodModifiers = 1, methodReg = "set\\w*")
@PublicApi
public class NavigationGlobal {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Read by getCarIndex; no method in this class assigns it, so it changes only through direct
     * writes to the public field.
     */
    public static int carindex;

    /**
     * The feature switches below each have a logging setter and an is-getter, and these
     * initializers are the values in effect until a setter runs; gangAoTai has no initializer and
     * so starts false.
     */
    public static boolean showLaneHovGray = true;
    public static boolean dynamicRouteOpen = false;
    public static String clientKey;
    public static boolean gangAoTai;
    public static boolean guideLineOpen = true;
    public static String driverTicket = "DRIVER_TICKET_PLACEHOLDER";
    public static long lastGpsTime;
    public static long carBindPhoneTime;
    public static long carBindGpsTime;
    public static long routeId;
    /**
     * Built with a bound of 20, the same count the getGpsPoints log message quotes; addGpsPoint,
     * getGpsPoints and clearGpsPoints all go through this one shared instance.
     */
    public static final BoundedList<GpsLocation> gpsPointCache = new BoundedList<>(20);
    /**
     * These ids start as empty strings rather than null. traceId and sessionId are replaced by the
     * MD5 generators below, and traceId is a separate field from NavTrack.traceid.
     */
    public static String traceId = "";
    public static String sessionId = "";
    public static String navigationId = "";

    /**
     * Both positions start at (0,0) rather than null, so getCarPos returns a point before any real
     * position is written.
     */
    public static LatLng carpos = new LatLng(0, 0);
    public static LatLng lastBindPos = new LatLng(0, 0);
    /**
     * Separate from NavTrack.orderId; setOrderId writes only this field.
     */
    public static String orderId = "";

    public static int navigationStatus = 0;

    public static Map<String, Object> omegaMap = new HashMap<>();

    public static String getDefaultTraceId() {
        return "";
    }

    /**
     * 设置日志路径
     *
     * @param logPath 日志路径
     */
    public static void setLogPath(String logPath) {
        HWLog.log("hw", "NavigationGlobal: setLogPath (" + logPath + ")");
        LogConfig.setLogPath(logPath);
    }

    /**
     * 设置导航日志记录器
     */
    public static void setNavigationLogger(NavLogger logger) {
        // The log call runs before the logger is swapped, so this line goes through whichever
        // logger was installed before.
        HWLog.log("hw", "NavigationGlobal: setNavigationLogger (" + logger + ")");
        HWLog.setLogger(logger);
    }

    public static Map<String, Object> getOmegaMap() {
        return omegaMap;
    }

    /**
     * 设置OmegaMap
     */
    public static void setOmegaMap(Map<String, Object> omegaMap) {
        HWLog.log("hw", "NavigationGlobal: setOmegaMap (" + omegaMap + ")");
        // Stores the caller's map by reference, with no copy. Later changes the caller makes to
        // that map show through getOmegaMap, and passing null makes getOmegaMap return null.
        NavigationGlobal.omegaMap = omegaMap;
    }

    /**
     * 根据log_id创建log_id字符串
     *
     * @param url 拼接log_id的url
     * @return 返回带着log_id的url，url为空时返回null
     */
    public static String buildUrlWithLogId(String url) {
        if (StringUtil.isEmpty(url)) {
            return null;
        }
        // log_id joins two independent createLogId results, and span_id below makes a third call,
        // so span_id matches neither half of log_id.
        String log_id = createLogId() + createLogId();
        // Uri.Builder appends each pair after any query already in the URL and encodes the keys
        // and values.
        Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("caller_id", "android.sdk")
                .appendQueryParameter("span_id", createLogId())
                .appendQueryParameter("log_id", log_id)
                .build();
        HWLog.log("log_id", log_id);
        return uri.toString();
    }

    public static String createLogId() {
        String ddfp = MapUtil.getDDFP();
        // The extra capacity of 12 covers the six time digits and the six random digits appended
        // after the DDFP string.
        StringBuilder builder = new StringBuilder(12 + ddfp.length());
        builder.append(ddfp);
        String allTime = Long.toString(HWSystem.currentTime());
        int length = allTime.length();
        // Keeps only the last six digits of the current time, so a time string ending in 987654
        // adds "987654". The time string must have at least six characters, or substring throws.
        builder.append(allTime.substring(length - 6, length));
        // Math.random() lies in [0,1), so 9*r+1 lies in [1,10), and the cast yields 100000 to
        // 999999; for example, r = 0.5 gives 5.5, which becomes 550000.
        builder.append((int) (1E5 * (9 * Math.random() + 1)));
        return StringEncoder.encode(builder.toString());
    }

    /**
     * 是否开启动态规划
     */
    public static void setDynamicRouteOpen(boolean dynamicRouteOpen) {
        HWLog.log("hw", "NavigationGlobal: setDynamicRouteOpen (" + dynamicRouteOpen + ")");
        NavigationGlobal.dynamicRouteOpen = dynamicRouteOpen;
    }

    public static boolean isDynamicRouteOpen() {
        return dynamicRouteOpen;
    }

    /**
     * 绘制地图的时候，HOV车道是否灰色显示
     */
    public static void setShowLaneHovGray(boolean showLaneHovGray) {
        HWLog.log("hw", "NavigationGlobal: setShowLaneHovGray (" + showLaneHovGray + ")");
        NavigationGlobal.showLaneHovGray = showLaneHovGray;
    }

    public static boolean isShowLaneHovGray() {
        return showLaneHovGray;
    }

    /**
     * 设置引导线是否开启
     */
    public static void setGuideLineOpen(boolean guideLineOpen) {
        HWLog.log("hw", "NavigationGlobal: setGuideLineOpen (" + guideLineOpen + ")");
        NavigationGlobal.guideLineOpen = guideLineOpen;
    }

    public static boolean isGuideLineOpen() {
        return guideLineOpen;
    }

    /**
     * 设置是否港澳台
     */
    public static void setGangAoTai(boolean gangAoTai) {
        HWLog.log("hw", "NavigationGlobal: setGangAoTai (" + gangAoTai + ")");
        NavigationGlobal.gangAoTai = gangAoTai;
    }

    public static boolean isGangAoTai() {
        return gangAoTai;
    }

    /**
     * 获取当前车辆位置
     *
     * @return 当前位置，LatLng对象
     */
    public static LatLng getCarPos() {
        // Returns the LatLng object stored in carpos itself, not a copy.
        return carpos;
    }

    public static void addGpsPoint(GpsLocation gpsLocation) {
        gpsPointCache.add(gpsLocation);
    }

    public static List<GpsLocation> getGpsPoints() {
        // Each point's toString is followed by a comma, so the log ends with a trailing comma; an
        // empty cache logs only the prefix.
        List<GpsLocation> list = gpsPointCache.getAll();
        StringBuilder builder = new StringBuilder();
        for (GpsLocation point : list) {
            builder.append(point.toString());
            builder.append(",");
        }
        HWLog.log("navsdk", "20 gps points navsdk cache : " + builder.toString());
        return list;
    }

    public static void clearGpsPoints() {
        gpsPointCache.clear();
    }

    /**
     * 设置clientKey
     */
    @ApiMethod
    public static void setClientKey(String clientKey) {
        // Unlike the other setters, this one writes no HWLog line; it also forwards the key to
        // LogConfig, so both places hold the same value.
        NavigationGlobal.clientKey = clientKey;
        LogConfig.setClientKey(clientKey);
    }

    /**
     * 获取版本号
     */
    public static String getVersion() {
        return "0.1.8";
    }

    /**
     * 生成新的会话ID
     */
    public static void setSessionId() {
        HWLog.log("hw", "NavigationGlobal: setSessionId ()");
        // The hash input concatenates the DDFP string, the current time and a random int passed
        // through Math.abs.
        String s = MapUtil.getDDFP() + String.valueOf(HWSystem.currentTime())
                + Math.abs(new Random().nextInt());
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example,
                // byte -1 becomes 255 and prints as "ff".
                int b = digest[i];
                if (b < 0) {
                    b += 256;
                }
                // Pads values below 16 with a leading zero so every byte gives exactly two hex
                // digits; byte 10 becomes "0a", and 16 bytes give 32 characters.
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));
            }
            sessionId = sb.toString().toUpperCase();
        } catch (Exception e) {
            // If MD5 or UTF-8 lookup throws, the error is reported and sessionId keeps its
            // previous value.
            ErrorLogger.report(e);
        }
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * 生成新的traceId
     */
    public static void setTraceId() {
        HWLog.log("hw", "NavigationGlobal: setTraceId ()");
        String ddfp = MapUtil.getDDFP();
        String time = String.valueOf(HWSystem.currentTime());
        int random = Math.abs(new Random().nextInt());
        // Math.abs(Integer.MIN_VALUE) is still negative
        String s = ddfp + time + (random < 0 ? 1 : random);
        try {
            // Uses the same MD5-to-hex steps as setSessionId, but stores the result in
            // NavigationGlobal.traceId, which NavTrack events never read.
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                int b = digest[i];
                if (b < 0) {
                    b += 256;
                }
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));
            }
            traceId = sb.toString().toUpperCase();
        } catch (Exception e) {
            // On failure traceId keeps its previous value, which is "" if no earlier call
            // succeeded.
            ErrorLogger.report(e);
        }
    }

    public static String getTraceId() {
        return traceId;
    }

    /**
     * 获取导航版本号
     */
    public static int getNavVersion() {
        return NavStatus.navVersion;
    }

    /**
     * 设置导航版本号
     */
    public static void setNavVersion(int version) {
        HWLog.log("hw", "NavigationGlobal: setNavVersion (" + version + ")");
        // The version lives in NavStatus.navVersion, so this setter and getNavVersion share that
        // field with any other reader of NavStatus.
        NavStatus.navVersion = version;
    }

    @Deprecated
    public static boolean isArrivedDestination() {
        // Reads NavStatus.boArrivedDestination; nothing in this class writes it.
        return NavStatus.boArrivedDestination;
    }

    /**
     * 已废弃，仅打印日志
     */
    @Deprecated
    public static void setIsSctx(boolean isSctx) {
        // Only logs the argument; no field is changed.
        HWLog.log("hw", "NavigationGlobal: setIsSctx (" + isSctx + ")");
    }

    public static String getDriverTicket() {
        return driverTicket;
    }

    /**
     * 设置driverTicket，为null时置为空字符串
     */
    public static void setDriverTicket(String driverTicket) {
        // Unlike the other setters, this log line leaves out the value being set.
        HWLog.log("hw", "NavigationGlobal: setDriverTicket ()");
        NavigationGlobal.driverTicket = driverTicket == null ? "" : driverTicket;
    }

    /**
     * 获取导航ID
     *
     * @return 导航ID字符串
     */
    public static String getNavigationId() {
        return navigationId;
    }

    /**
     * 获取订单ID
     *
     * @return 返回订单ID
     */
    public static String getOrderId() {
        return orderId;
    }

    public static void setOrderId(String orderId) {
        // Changes only this class's orderId; NavTrack.orderId, which the tracking events send, is
        // set only by the NavTrack start methods.
        HWLog.log("hw", "NavigationGlobal: setOrderId (" + orderId + ")");
        NavigationGlobal.orderId = orderId;
    }

    public static String getPlaceholder() {
        return "";
    }

    public static int getCarIndex() {
        return carindex;
    }

    public static void setNavigationStatus(int status) {
        HWLog.log("hw", "NavigationGlobal: setNavigationStatus (" + status + ")");
        // Stored as given; this class does not check or interpret the status values.
        navigationStatus = status;
    }

    public static int getNavigationStatus() {
        return navigationStatus;
    }

    /**
     * Event ids passed to Omega.trackEvent through NavTrack.sendEvent. Both start methods send
     * MAP_NAV_START, and trackExit, trackSuccessScene, trackFirstRouteRequest, trackRouteSuccess
     * and trackFirstRouteFailed send the other five in that order.
     */
    @ApiConst
    public static final String MAP_NAV_START = "map_nav_start";
    @ApiConst
    public static final String MAP_NAV_EXIT = "map_nav_exit";
    @ApiConst
    public static final String MAP_NAV_SUCCESS = "map_nav_success";
    @ApiConst
    public static final String MAP_NAV_ROUTE_REQUEST = "map_nav_route_request";
    @ApiConst
    public static final String MAP_NAV_ROUTE_FAIL = "map_nav_route_fail";
    @ApiConst
    public static final String MAP_NAV_ROUTE_SUCCESS = "map_nav_route_success";

    /**
     * 导航埋点上报
     */
    public static final class NavTrack {
        /**
         * Trip state shared by every NavTrack event. Only trackNavStart and trackTripNavStart set
         * it, so events sent before either one carry empty strings.
         */
        public static String driverId = "";
        public static String travelId = "";
        public static String orderId = "";
        public static String tripId = "";
        public static String defaultScene = "";
        public static String traceid = "";

        public static void sendEvent(String eventId, Map<String, Object> map) {
            // Each tracking method builds a fresh HashMap for this call, so no map is shared
            // between events.
            Omega.trackEvent(eventId, map);
        }

        public static void trackEvent(String eventId) {
            Omega.trackEvent(eventId);
        }

        public static void trackNavStartNoScene(String driverId, String travelId, String orderId) {
            // Passes a null scene, so defaultScene becomes null, the start event's "scene" entry
            // is null, and later events given no scene also report null.
            trackNavStart(driverId, travelId, orderId,null);
        }

        public static void trackTripNavStart(String driverId, String travelId, String orderId,
                                             String scene, String tripId) {
            NavTrack.driverId = driverId;
            NavTrack.travelId = travelId;
            NavTrack.orderId = orderId;
            NavTrack.tripId = tripId;
            NavTrack.defaultScene = scene;
            // Must run before the map is built so that the "traceid" entry carries the new id; if
            // hashing fails, the previous traceid is sent.
            newTraceId();
            HashMap<String, Object> map = new HashMap<>();
            map.put("driver_id", driverId);
            map.put("travel_id", travelId);
            map.put("order_id", orderId);
            map.put("tripid", tripId);
            map.put("scene", scene);
            map.put("traceid", traceid);
            sendEvent(MAP_NAV_START, map);
        }

        public static void trackExitDefault() {
            // A null scene makes trackExit fall back to the stored defaultScene.
            trackExit(null);
        }

        public static void trackExit(String scene) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("driver_id", driverId);
            map.put("travel_id", travelId);
            map.put("order_id", orderId);
            map.put("tripid", tripId);
            // A non-null scene is used for this event only; defaultScene is left unchanged.
            if (scene != null) {
                map.put("scene", scene);
            } else {
                map.put("scene", defaultScene);
            }
            map.put("traceid", traceid);
            sendEvent(MAP_NAV_EXIT, map);
        }

        public static void trackSuccess() {
            // A null scene makes trackSuccessScene fall back to defaultScene.
            trackSuccessScene(null);
        }

        public static void trackSuccessScene(String scene) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("driver_id", driverId);
            map.put("travel_id", travelId);
            map.put("order_id", orderId);
            map.put("tripid", tripId);
            if (scene != null) {
                map.put("scene", scene);
            } else {
                map.put("scene", defaultScene);
            }
            map.put("traceid", traceid);
            sendEvent(MAP_NAV_SUCCESS, map);
        }

        public static void newTraceId() {
            // Same hashing as setSessionId, but the result goes to NavTrack.traceid, the id every
            // NavTrack event sends.
            String s = MapUtil.getDDFP() + String.valueOf(HWSystem.currentTime())
                    + Math.abs(new Random().nextInt());
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] digest = md.digest(s.getBytes("UTF-8"));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; ++i) {
                    int b = digest[i];
                    if (b < 0) {
                        b += 256;
                    }
                    if (b < 16) {
                        sb.append("0");
                    }
                    sb.append(Integer.toHexString(b));
                }
                traceid = sb.toString().toUpperCase();
            } catch (Exception e) {
                ErrorLogger.report(e);
            }
        }


        /**
         * Leaves tripId untouched and puts no "tripid" into its own map. Later exit and success
         * events still send NavTrack.tripId, which holds the value from an earlier
         * trackTripNavStart, or "" if there was none.
         */
        public static void trackNavStart(String driverId, String travelId, String orderId,String scene) {
            NavTrack.driverId = driverId;
            NavTrack.travelId = travelId;
            NavTrack.orderId = orderId;
            NavTrack.defaultScene = scene;
            newTraceId();
            HashMap<String, Object> map = new HashMap<>();
            map.put("driver_id", driverId);
            map.put("travel_id", travelId);
            map.put("order_id", orderId);
            map.put("scene", scene);
            map.put("traceid", traceid);
            sendEvent(MAP_NAV_START, map);
        }

        public static void trackFirstRouteRequest(String raccess, int eventType, String requestId) {
            // An eventType of 20001 returns before any event is sent or any line is logged; the
            // two methods below skip it the same way.
            if (20001 == eventType) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("driver_id", driverId);
            map.put("travel_id", travelId);
            map.put("order_id", orderId);
            // The event type is sent as its absolute value, so -2 is sent as "2", while the log
            // line below prints the raw -2.
            map.put("event_type", String.valueOf(Math.abs(eventType)));
            map.put("session_seq", requestId);
            if (raccess != null) {
                map.put("scene", raccess);
            } else {
                map.put("scene", defaultScene);
            }
            map.put("traceid", traceid);
            sendEvent(MAP_NAV_ROUTE_REQUEST, map);
            HWLog.log("hw", "trackFirstRouteRequest_Request:event_type=" + eventType + ", session_seq=" + requestId);
        }

        public static void trackRouteSuccess(String errno, String raccess, int eventType,
                                             String trackId) {
            if (20001 == eventType) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            // errno is put in as given, including null, and ret_code is the one field this event
            // adds over the request event.
            map.put("ret_code", errno);
            map.put("driver_id", driverId);
            map.put("travel_id", travelId);
            map.put("order_id", orderId);
            map.put("event_type", String.valueOf(Math.abs(eventType)));
            map.put("session_seq", trackId);
            if (raccess != null) {
                map.put("scene", raccess);
            } else {
                map.put("scene", defaultScene);
            }
            map.put("traceid", traceid);
            sendEvent(MAP_NAV_ROUTE_SUCCESS, map);
            HWLog.log("hw", "trackFirstRouteRequest_Success:event_type=" + eventType + ", session_seq=" + trackId);
        }

        public static void trackFirstRouteFailed(String raccess, String errno, int eventType,
                                                 String trackId) {
            if (20001 == eventType) {
                return;
            }
            // Skips error "31005" only when eventType is 1. A null errno is reported like any other
            // error.
            if (1 == eventType && "31005".equals(errno)) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("driver_id", driverId);
            map.put("travel_id", travelId);
            map.put("order_id", orderId);
            // The error code is sent under "error_code", unlike the "ret_code" key used by
            // trackRouteSuccess.
            map.put("error_code", errno);
            map.put("event_type", String.valueOf(Math.abs(eventType)));
            map.put("session_seq", trackId);
            if (raccess != null) {
                map.put("scene", raccess);
            } else {
                map.put("scene", defaultScene);
            }
            map.put("traceid", traceid);
            sendEvent(MAP_NAV_ROUTE_FAIL, map);
            HWLog.log("hw", "trackFirstRouteRequest_Failed:event_type=" + eventType + ", error_code=" + errno + ", session_seq=" + trackId);
        }
    }

}
