// Stand-in for the vendor navigation SDK's car navigation engine (a native engine, not rebuilt): it
// keeps what it is given (context, navigation flags, route, last fix, route downloader, switch flag,
// progress index and route-name hints) and works out the route bundle and the manoeuvre
// interaction from them; the avoid entries in a route's guide data go to its map view. Every other
// member gives a plain default.
package com.didi.hawiinav.outer.navigation;

import android.content.Context;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.core.engine.car.CarInfo;
import com.didi.hawiinav.core.enlarge.EnlargeIcons;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;
import com.didi.navi.outer.json.RouteDownloader;
import com.didi.navi.outer.json.RouteItem;
import com.didi.navi.outer.json.RouteJsonHolder;

import config.NaviFlag;
import matching.MatchedRouteData;
import matching.MatchedRouteInfo;
import nav.model.GpsLocation;
import nav.model.NavRoute;
import nav.model.OrderInfo;
import nav.model.RouteEventListener;
import nav.model.RouteListener;
import nav.model.RouteResultHolder;
import navi.utils.NaviMapUtils;
import navigation.NaviMapView;
import navigation.NavigationEngine;
import navigation.SdkCallback;
import navigation.TollRouteUtils;
import navmodel.OverSpeedListener;
import navmodel.TtsListener;
import options.RouteOption;
import protocol.ProtocolConstants;
import r3.RouteResponse;
import route.Route;
import routematch.RouteDetail;
import source.RouteSource;
import traffic.TrafficInfo;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationEngineImpl implements NavigationEngine {
    /** Two turns closer than this (m) are seen together. */
    public static final int INTERACT_DISTANCE = 200;
    /** A heading change above this (degrees) is a turn. */
    public static final double TURN_ANGLE = 30;

    private final Context context;
    private final NaviFlag naviFlag;
    public Route route;
    public GpsLocation lastFix;
    public RouteDownloader downloader;
    public boolean switchFlag;
    public int progressIndex;
    /** The hints shown on the route name, by the index they were set with. */
    public final Map<Integer, String> routeNames = new HashMap<>();
    /** The map view the route's avoid entries are handed to. */
    public NaviMapView mapView;

    public NavigationEngineImpl(Context context, NaviFlag naviFlag) {
        this.context = context;
        this.naviFlag = naviFlag;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public NaviFlag getNaviFlag() {
        return naviFlag;
    }

    @Override
    public void setCurrentRoute(Route route) {
        this.route = route;
        if (route.rgdata != null && route.rgdata.length > 0) {
            try {
                mapView.setAvoidRoutes(route.type, readAvoidEntries(route.rgdata));
            } catch (IOException e) {
                HWLog.log("NavigationEngine", "bad guide data: " + e);
            }
        }
    }

    /**
     * Guide data: avoid entry count (int); per entry its icon id (long), icon type and explain type
     * (ints), icon position latitude and longitude (doubles), line point count (int) and per point
     * latitude and longitude (doubles).
     */
    private static List<NavRouteAvoidInterInfo> readAvoidEntries(byte[] guide) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(guide));
        List<NavRouteAvoidInterInfo> entries = new ArrayList<>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            NavRouteAvoidInterInfo info = new NavRouteAvoidInterInfo();
            info.iconId = in.readLong();
            info.iconType = in.readInt();
            info.explainType = in.readInt();
            info.iconPosition = new LatLng(in.readDouble(), in.readDouble());
            info.geos = new ArrayList<>();
            RouteResponse.readPoints(in, info.geos);
            entries.add(info);
        }
        return entries;
    }

    @Override
    public Route getCurrentRoute() {
        return route;
    }

    @Override
    public List<LatLng> getRoutePoints() {
        return route == null ? new ArrayList<>() : route.points;
    }

    @Override
    public void onLocationChanged(GpsLocation location, int status, String provider) {
        lastFix = location;
    }

    @Override
    public void setRouteDownloader(RouteDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void setDefaultRouteDownloader(RouteDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public RouteDownloader getRouteDownloader() {
        return downloader;
    }

    @Override
    public void setSwitchFlag(boolean enabled) {
        switchFlag = enabled;
    }

    @Override
    public void setProgressIndex(int index) {
        progressIndex = index;
    }

    @Override
    public void setRouteName(int routeIndex, String name, int type) {
        routeNames.put(routeIndex, name);
    }

    @Override
    public void clearNaviHint() {
        routeNames.clear();
    }

    /** The metres from the last fix to the end of the route segment it is matched to; null without both. */
    @Override
    public ProtocolConstants.RouteBundle getRouteBundle() {
        Route current = route;
        GpsLocation fix = lastFix;
        if (current == null || fix == null) {
            return null;
        }
        LatLng car = new LatLng(fix.latitude, fix.longitude);
        RouteDetail detail = TollRouteUtils.matchPointToSection(current.points, car);
        if (detail == null || detail.prePointIndex < 0) {
            return null;
        }
        ProtocolConstants.RouteBundle bundle = new ProtocolConstants.RouteBundle();
        bundle.segmentLeftDistance = (int) NaviMapUtils.distanceMeters(car, current.points.get(detail.prePointIndex + 1));
        return bundle;
    }

    /**
     * The turns at the second and third points interact when both are turns and the leg between
     * them is shorter than INTERACT_DISTANCE; pos is the second turn's point and distance the metres
     * to it from the first point.
     */
    @Override
    public ProtocolConstants.Interaction computeInteraction(LatLng first, LatLng second, LatLng third, LatLng fourth) {
        ProtocolConstants.Interaction interaction = new ProtocolConstants.Interaction();
        double leg = NaviMapUtils.distanceMeters(second, third);
        interaction.interact = leg < INTERACT_DISTANCE && turns(first, second, third) && turns(second, third, fourth);
        interaction.pos = 2;
        interaction.distance = (int) (NaviMapUtils.distanceMeters(first, second) + leg);
        return interaction;
    }

    private static boolean turns(LatLng from, LatLng at, LatLng to) {
        double change = Math.abs(heading(at, to) - heading(from, at)) % 360;
        return Math.min(change, 360 - change) > TURN_ANGLE;
    }

    private static double heading(LatLng from, LatLng to) {
        double dx = (to.longitude - from.longitude) * Math.cos(Math.toRadians(from.latitude));
        return Math.toDegrees(Math.atan2(dx, to.latitude - from.latitude));
    }

    @Override public int findNearestIndex(int index, LatLng point) { return 0; }
    @Override public void addRouteListener(RouteListener listener) { }
    @Override public Route getRouteInfo() { return null; }
    @Override public void setCurrentRouteId(long routeId) { }
    @Override public void setMuted(boolean muted) { }
    @Override public List<Long> getCandidateRouteIds() { return null; }
    @Override public void setRouteIndex(int index) { }
    @Override public void setRouteItems(List<RouteItem> items) { }
    @Override public void addRouteItem(RouteItem item, long routeId) { }
    @Override public void setSdkCallback(SdkCallback callback) { }
    @Override public HashMap<Long, RouteDetail> getRouteDetails() { return null; }
    @Override public String buildRouteData(byte[] data, long routeId) { return null; }
    @Override public Route getNaviRoute() { return null; }
    @Override public void setSegmentIndexes(int[] indexes) { }
    @Override public void SwitchToRoadType(int roadType, int reason) { }
    @Override public RGGPSPoint_t getGpsPoint(long routeId) { return null; }
    @Override public void arriveDestination() { }
    @Override public String getRouteSummary(long routeId) { return null; }
    @Override public void setNaviContext(String context) { }
    @Override public void closeCurrentMJO() { }
    @Override public List<ProtocolConstants.SegmentInfo> getSegments(long routeId) { return null; }
    @Override public NavRoute getNode(long nodeId) { return null; }
    @Override public int getRouteDistance(long routeId) { return 0; }
    @Override public void resetNavi() { }
    @Override public boolean isTrafficAvailable() { return false; }
    @Override public int getRouteState(long routeId) { return 0; }
    @Override public void setMatchPoints(int startIndex, double startOffset, LatLng startPoint, int endIndex, double endOffset, LatLng endPoint, int[] segments) { }
    @Override public int getDistanceToNextKeyPoint(int index) { return 0; }
    @Override public void setSphereMode(int mode) { }
    @Override public String getRouteDesc(long routeId) { return null; }
    @Override public String getRouteLabel(long routeId) { return null; }
    @Override public List<ProtocolConstants.StepInfo> getRouteSteps(long routeId) { return null; }
    @Override public void setVoiceEnabled(boolean enabled) { }
    @Override public ProtocolConstants.GuideInfo getGuideInfo() { return null; }
    @Override public long getRouteTimestamp() { return 0; }
    @Override public boolean isNavigating() { return false; }
    @Override public void setDestinationName(String name) { }
    @Override public int getRouteProps(long routeId) { return 0; }
    @Override public String getRouteName(long routeId) { return null; }
    @Override public boolean selectRoute(Route route, boolean isSource, int reqType) { return false; }
    @Override public String getRouteJson(long routeId) { return null; }
    @Override public void setRouteListener(RouteListener listener) { }
    @Override public void stopSimulation() { }
    @Override public void setSimulating(boolean simulating) { }
    @Override public void sendEvent(int event, Object data) { }
    @Override public void setTrafficEnabled(boolean enabled) { }
    @Override public void setAutoPlayEnabled(boolean enabled) { }
    @Override public ProtocolConstants.BoundingBox getBoundingBox(LatLng first, LatLng second, LatLng third, LatLng fourth) { return null; }
    @Override public int getNodeIndex(long routeId, int index) { return 0; }
    @Override public void setRouteState(long routeId, boolean first, boolean second) { }
    @Override public EnlargeIcons.EnlargePicture getEnlargeIcon(String key, boolean flag) { return null; }
    @Override public void setRouteTags(long routeId, List<RouteTagKey> tags) { }
    @Override public void refreshRoute() { }
    @Override public void setRouteSegment(LatLng start, LatLng end, int index, double offset, int[] segments) { }
    @Override public void clearRoutes() { }
    @Override public boolean isRouteValid(long routeId) { return false; }
    @Override public ProtocolConstants.RouteProgress getRouteInfoById(long routeId) { return null; }
    @Override public void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> points) { }
    @Override public long getCurrentRouteId() { return 0; }
    @Override public void setRoutePosition(int position) { }
    @Override public int getRouteIndex(Route route) { return 0; }
    @Override public void setCarInfo(CarInfo carInfo) { }
    @Override public void resumeNavi() { }
    @Override public ProtocolConstants.GuideInfo getNextGuideInfo() { return null; }
    @Override public void setRouteLevel(Route route, int level) { }
    @Override public int getDistance(LatLng from, LatLng to) { return 0; }
    @Override public int getSelectedIndex() { return 0; }
    @Override public String getRouteStatus() { return null; }
    @Override public void setTrafficList(List<RouteJsonHolder.TrafficItem> items) { }
    @Override public void setRouteEventListener(RouteEventListener listener) { }
    @Override public long getTickCount() { return 0; }
    @Override public List<Long> getAllRouteIds() { return null; }
    @Override public MatchedRouteInfo getMatchedRouteInfo() { return null; }
    @Override public String getNGVoiceContent(int type) { return null; }
    @Override public String getNaviContext() { return null; }
    @Override public long getNaviDestinationId() { return 0; }
    @Override public int getRecentlyPassedIndex() { return 0; }
    @Override public TrafficInfo getRemainTrafficInfo(int index) { return null; }
    @Override public float getTurnDistancePercent() { return 0; }
    @Override public String getVersion() { return null; }
    @Override public List<NavRoute> getNodes() { return null; }
    @Override public long getLastUpdateTime() { return 0; }
    @Override public int findSegmentIndex(long segmentId, int pointType, int[] mainIndex, int[] subIndex) { return 0; }
    @Override public boolean isReady() { return false; }
    @Override public RouteResultHolder.RouteResult getRouteResult(long routeId) { return null; }
    @Override public String getDebugData() { return null; }
    @Override public int getTurnIndex(int index) { return 0; }
    @Override public void navPushData(int type, String data) { }
    @Override public void feedGpsData(byte[] data, int offset, int length, int type) { }
    @Override public void onDestroy() { }
    @Override public int getRouteType(long routeId) { return 0; }
    @Override public boolean playMannalVoice() { return false; }
    @Override public long getRouteEta(long routeId) { return 0; }
    @Override public int getRemainTime(long routeId) { return 0; }
    @Override public String getEngineInfo() { return null; }
    @Override public void sendActionToNG(int action) { }
    @Override public void setCrossingEnlargePictureEnable(boolean enable) { }
    @Override public boolean setDayNight(boolean night) { return false; }
    @Override public void setDebug(boolean debug) { }
    @Override public void setDidiDriverPhoneNumber(String phoneNumber) { }
    @Override public void setDidiOrder(OrderInfo order) { }
    @Override public void setDynamicRouteState(boolean state) { }
    @Override public void setElectriEyesPictureEnable(boolean enable) { }
    @Override public void setKeDaXunFei(boolean enable) { }
    @Override public void setMp3PkgDirName(String dirName) { }
    @Override public void setNGVoicePlayMode(int mode) { }
    @Override public void setNeedIncreasePlayPriority(boolean need) { }
    @Override public void setOverSpeedListener(OverSpeedListener listener) { }
    @Override public void setPassPointNavMode(int mode) { }
    @Override public void setSimTickCountCallBack(boolean open) { }
    @Override public void setTrafficDialogState(long routeId, boolean state) { }
    @Override public void setTtsListener(TtsListener listener) { }
    @Override public void setVoiceAssistantState(int state) { }
    @Override public void simTickCountIncrease() { }
    @Override public void startNavi() { }
    @Override public void stopNavi() { }
    @Override public RouteDetail getRouteDetail(long routeId) { return null; }
    @Override public void setNodeSelected(NavRoute node, boolean selected) { }
    @Override public void setTrafficPoints(List<TrafficEventRoutePoint> points) { }
    @Override public ArrayList<RouteOption> getRouteOptions() { return null; }
    @Override public void setMatchedRouteData(MatchedRouteData data) { }
    @Override public void setNaviText(String text) { }
    @Override public void setRouteData(RouteSource source) { }
}
