/*
 * Declares the contract between navigation callers and an engine. It covers route storage and
 * queries keyed by long route ids, guidance and voice output, GPS and location input, traffic
 * data, simulation ticks and the session lifecycle (startNavi, stopNavi, resumeNavi, resetNavi,
 * onDestroy). The interface holds no state or behaviour itself. Call order, threading and how
 * route ids map to the Route objects passed to selectRoute or setCurrentRoute are left to the
 * implementation. Listeners and callbacks for routes, route events, TTS, over-speed and the SDK
 * are passed in through setters, so the engine reports back through them rather than through
 * return values.
 */
package navigation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawiinav.core.enlarge.EnlargeIcons;
import com.didi.hawiinav.core.engine.car.CarInfo;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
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
import navmodel.OverSpeedListener;
import nav.model.RouteEventListener;
import nav.model.RouteListener;
import nav.model.RouteResultHolder;
import navmodel.TtsListener;
import options.RouteOption;
import protocol.ProtocolConstants;
import route.Route;
import routematch.RouteDetail;
import source.RouteSource;
import traffic.TrafficInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NavigationEngine {
    int findNearestIndex(int index, LatLng point);

    void addRouteListener(RouteListener listener);

    Route getRouteInfo();

    void setCurrentRouteId(long routeId);

    void setMuted(boolean muted);

    List<Long> getCandidateRouteIds();

    void setRouteName(int routeIndex, String name, int type);

    void setRouteIndex(int index);

    void setRouteItems(List<RouteItem> items);

    void addRouteItem(RouteItem item, long routeId);

    void setSdkCallback(SdkCallback callback);

    HashMap<Long, RouteDetail> getRouteDetails();

    String buildRouteData(byte[] data, long routeId);

    Route getNaviRoute();

    void setSegmentIndexes(int[] indexes);

    void SwitchToRoadType(int roadType, int reason);

    RGGPSPoint_t getGpsPoint(long routeId);

    void arriveDestination();

    String getRouteSummary(long routeId);

    void setNaviContext(String context);

    void closeCurrentMJO();

    List<ProtocolConstants.SegmentInfo> getSegments(long routeId);

    NavRoute getNode(long nodeId);

    int getRouteDistance(long routeId);

    void resetNavi();

    boolean isTrafficAvailable();

    int getRouteState(long routeId);

    /**
     * Describes a matched stretch with a start and an end, each given as an index, an offset and a
     * point, plus an int array of segments. setRouteSegment below takes the same kind of data but
     * with only one index and offset.
     */
    void setMatchPoints(int startIndex, double startOffset, LatLng startPoint, int endIndex, double endOffset,
            LatLng endPoint, int[] segments);

    int getDistanceToNextKeyPoint(int index);

    void setSphereMode(int mode);

    String getRouteDesc(long routeId);

    ProtocolConstants.RouteBundle getRouteBundle();

    String getRouteLabel(long routeId);

    List<ProtocolConstants.StepInfo> getRouteSteps(long routeId);

    void setVoiceEnabled(boolean enabled);

    ProtocolConstants.GuideInfo getGuideInfo();

    long getRouteTimestamp();

    boolean isNavigating();

    void setDestinationName(String name);

    int getRouteProps(long routeId);

    String getRouteName(long routeId);

    boolean selectRoute(Route route, boolean isSource, int reqType);

    String getRouteJson(long routeId);

    void setRouteListener(RouteListener listener);

    void stopSimulation();

    void setSimulating(boolean simulating);

    void sendEvent(int event, Object data);

    void setTrafficEnabled(boolean enabled);

    void setAutoPlayEnabled(boolean enabled);

    ProtocolConstants.BoundingBox getBoundingBox(LatLng first, LatLng second, LatLng third, LatLng fourth);

    int getNodeIndex(long routeId, int index);

    void setRouteState(long routeId, boolean first, boolean second);

    @Nullable
    EnlargeIcons.EnlargePicture getEnlargeIcon(@NonNull String key, boolean flag);

    void setCurrentRoute(Route route);

    void setRouteTags(long routeId, List<RouteTagKey> tags);

    void refreshRoute();

    /**
     * Takes two points with a single index and offset, unlike setMatchPoints, which has separate
     * start and end indexes and offsets.
     */
    void setRouteSegment(LatLng start, LatLng end, int index, double offset, int[] segments);

    void clearRoutes();

    boolean isRouteValid(long routeId);

    List<LatLng> getRoutePoints();

    ProtocolConstants.RouteProgress getRouteInfoById(long routeId);

    void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> points);

    long getCurrentRouteId();

    void setRoutePosition(int position);

    int getRouteIndex(Route route);

    void setCarInfo(CarInfo carInfo);

    void resumeNavi();

    ProtocolConstants.GuideInfo getNextGuideInfo();

    void setRouteLevel(Route route, int level);

    int getDistance(LatLng from, LatLng to);

    int getSelectedIndex();

    String getRouteStatus();

    void setTrafficList(List<RouteJsonHolder.TrafficItem> items);

    void setRouteEventListener(RouteEventListener listener);

    long getTickCount();

    List<Long> getAllRouteIds();

    Context getContext();

    Route getCurrentRoute();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    String getNaviContext();

    long getNaviDestinationId();

    NaviFlag getNaviFlag();

    int getRecentlyPassedIndex();

    @Nullable
    TrafficInfo getRemainTrafficInfo(int index);

    RouteDownloader getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    List<NavRoute> getNodes();

    long getLastUpdateTime();

    int findSegmentIndex(long segmentId, int pointType, int[] mainIndex, int[] subIndex);

    boolean isReady();

    RouteResultHolder.RouteResult getRouteResult(long routeId);

    String getDebugData();

    int getTurnIndex(int index);

    void navPushData(int type, String data);

    void feedGpsData(byte[] data, int offset, int length, int type);

    void onDestroy();

    void onLocationChanged(GpsLocation location, int status, String provider);

    int getRouteType(long routeId);

    boolean playMannalVoice();

    long getRouteEta(long routeId);

    int getRemainTime(long routeId);

    String getEngineInfo();

    void sendActionToNG(int action);

    void setCrossingEnlargePictureEnable(boolean enable);

    boolean setDayNight(boolean night);

    void setDebug(boolean debug);

    void setDefaultRouteDownloader(RouteDownloader downloader);

    void setDidiDriverPhoneNumber(String phoneNumber);

    void setDidiOrder(OrderInfo order);

    void setDynamicRouteState(boolean state);

    void setElectriEyesPictureEnable(boolean enable);

    void setKeDaXunFei(boolean enable);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int mode);

    void setNeedIncreasePlayPriority(boolean need);

    void setOverSpeedListener(OverSpeedListener listener);

    void setPassPointNavMode(int mode);

    void setRouteDownloader(RouteDownloader downloader);

    void setSimTickCountCallBack(boolean open);

    void setTrafficDialogState(long routeId, boolean state);

    void setTtsListener(TtsListener listener);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    void startNavi();

    void stopNavi();

    RouteDetail getRouteDetail(long routeId);

    void setNodeSelected(NavRoute node, boolean selected);

    void setTrafficPoints(List<TrafficEventRoutePoint> points);

    ArrayList<RouteOption> getRouteOptions();

    void setMatchedRouteData(MatchedRouteData data);

    void setNaviText(String text);

    void setRouteData(RouteSource source);

    /** Whether the location display may switch state (set by the location switch states). */
    void setSwitchFlag(boolean enabled);

    /** Sets the guide progress index; 1 clears the last voice when leaving a VDR-type state. */
    void setProgressIndex(int index);

    /** Drops the navigation hint shown on the route name. */
    void clearNaviHint();

    /** Whether the manoeuvres at the four points interact, and where. */
    ProtocolConstants.Interaction computeInteraction(LatLng first, LatLng second, LatLng third, LatLng fourth);
}
