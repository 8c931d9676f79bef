/*
 * Declares an engine contract with no fields or method bodies. Callers ask for route data by long
 * route id, push in positions, sensor bytes and pushed strings, and set guidance, voice, traffic
 * and day-night behaviour. Because nothing here is implemented, the required call order and the
 * result for an id with no route are fixed only by the implementing class.
 */
package navigation;

import com.didi.hawiinav.core.enlarge.EnlargeIcons;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGTemporaryVoiceTypeEnum;
import com.didi.hawiinav.swig.RGTemporaryVoice_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;
import com.didi.navi.outer.json.RouteJsonData;

import java.util.List;

import matching.MatchedRouteInfo;
import nav.model.RouteResultHolder;
import protocol.ProtocolConstants;
import route.Route;
import traffic.TrafficInfo;

/**
 * 导航引擎统一接口
 */
public interface NaviEngine {

    RGGPSPoint_t getGpsPoint(long index);

    String getRouteText(long routeId);

    void closeCurrentMJO();

    List<ProtocolConstants.SegmentInfo> getRouteList(long routeId);

    NaviRoute getRoute(long routeId);

    int getRouteLength(long routeId);

    boolean isRouteReady();

    int getRouteCode(long routeId);

    /**
     * pOut is an int array and so is passed by reference: an implementation can write values into
     * it that the caller reads after return, and the length it needs is not fixed by this
     * signature.
     */
    void calcRouteSection(int sdId, double offset, LatLng carPosition, int headDir, double shapeOffset, LatLng matchPoint, int[] pOut);

    int getRouteDistance(int status);

    void setRouteIndex(int index);

    String getRouteDesc(long routeId);

    ProtocolConstants.RouteConfig getRouteConfig();

    String getRouteTips(long routeId);

    List<ProtocolConstants.StepInfo> getRouteLights(long routeId);

    void setTrafficEnabled(boolean enabled);

    ProtocolConstants.GuideInfo getGuideInfo();

    long getRouteId();

    boolean isEngineReady();

    int getPassedDistance(long routeId);

    String getRouteName(long routeId);

    String getVoiceText(long routeId);

    void stopNavigation();

    void setAutoPlay(boolean auto);

    void setRouteEnabled(boolean enabled);

    ProtocolConstants.RouteSegment calcBounds(LatLng latLng, LatLng desLatLng, LatLng naviLatLng, LatLng matchedPoint);

    int getSectionDistance(long routeId, int index);

    void setRouteFlags(long routeId, boolean start, boolean finish);

    EnlargeIcons.EnlargePicture getEnlargeInfo(String eventId, boolean isCache);

    void setRouteTags(long currentId, List<RouteTagKey> tagValues);

    /**
     * Like calcRouteSection, this takes both the navigation position and a matched position, plus
     * an int array the implementation can write into.
     */
    void updateRouteSection(LatLng naviLatlng, LatLng matchedLatlng, int mapIdType, double dMatchedDirection, int[] shapeIndex);

    void resetEngine();

    boolean isRouteValid(long routeId);

    List<LatLng> getRoutePoints();

    ProtocolConstants.LightInfo getLightInfo(long routeId);

    void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> trafficEventRoutePoints);

    void setNaviLevel(int level);

    /**
     * Returns the same GuideInfo type as getGuideInfo, so callers cannot tell the two results
     * apart by type alone.
     */
    ProtocolConstants.GuideInfo getRouteOptions();

    void setRouteStyle(Route route, int mode);

    int getDistanceBetween(LatLng start, LatLng end);

    int getRouteCount();

    String getRouteStatus();

    void setRouteJson(List<RouteJsonData.RouteJsonEntry> jsonEntries);

    long getRouteTick();

    List<Long> getAllRouteIds();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int value);

    TrafficInfo getRemainTrafficInfo(int type);

    float getTurnDistancePercent();

    List<NaviRoute> getRoutes();

    long getCurrentId();

    /**
     * Returns an int while also receiving two caller-owned int arrays, which an implementation can
     * fill alongside the return value.
     */
    int matchRoute(long queryId, int sectionIndex, int[] segments, int[] points);

    RouteResultHolder.RouteResult getRouteSummary(long queryId);

    String getMessage();

    int getVoiceDuration(int durationType);

    void navPushData(int type, String data);

    /**
     * Sensor data arrives as a raw byte array with a mode and two int coordinates; the byte layout
     * is set by the implementation, not here.
     */
    void feedSensorData(byte[] sensor, int mode, int posX, int posY);

    int getRemainDistance(long routeId);

    boolean playMannalVoice();

    long getRemainTime(long routeId);

    int getEventType(long routeId);

    String getStatusText();

    void sendActionToNG(int action);

    /**
     * The only setter here that returns a value, a boolean the caller can check.
     */
    boolean setDayNight(boolean isNight);

    void setDynamicRouteState(boolean enabled);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int mode);

    void setSimTickCountCallBack(boolean enabled);

    void setTrafficDialogState(long eventId, boolean show);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    /**
     * With a void return, anything produced can reach the caller only through the result array or
     * through state read by other calls.
     */
    void fillRouteIds(long routeId, int[] result);

    void playTemporaryVoice(RGTemporaryVoice_t message);

    boolean isSectionPassed(long routeId, int mapIdType);

    void setVoiceMode(int value);

    void setVoiceVolume(int progress);

    void setVoiceType(RGTemporaryVoiceTypeEnum typeEnum);
}
