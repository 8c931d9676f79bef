/*
 * Declares the read side of a planned route: its geometry (route points, way points, end and car
 * points, road sections and names), distance and times, traffic and light data, tags and labels,
 * and raw byte payloads. setRouteProxy is the one setter, taking the RouteInfo an implementation
 * works with. Every other member only reads.
 */
package nav.model;

import androidx.annotation.Nullable;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.util.ArrayList;
import java.util.List;

import guide.GuidePicInfo;
import guide.ToastInfo;
import z9.TrafficStatus;

/**
 * A planned route as the navigation reads it: its points, way points, times, traffic and tags.
 */
public interface RouteDescriptor {
    void setRouteProxy(RouteInfo routeProxy);

    GuidePicInfo getCurrentNode();

    LatLng getInnerRoutePos();

    String getInnerRouteValue();

    List<RouteSectionWithName> getRoadSections();

    int getSectionIndex(int juncIndex);

    List<String> getRoadNames();

    ArrayList<Integer> getTrafficIndexList();

    boolean isTollRoute();

    boolean isReroute();

    int getTrafficState();

    String getRouteName();

    String getRouteTag();

    List<NavigationNodeDescriptor> getWayPoints();

    long getDistance();

    int getTime();

    String getGuideText();

    int getEtaSeconds();

    String getRouteKey();

    String getRouteLabel();

    int getHitRestrictType();

    String getRouteId();

    LatLng getCurrentPoint();

    String getTollChargePrice();

    LatLng getEndPoint();

    List<RouteIntersectionInfo> getIntersections();

    ArrayList<LatLng> getTrafficStartPoints();

    boolean hasSwitchFlag();

    ArrayList<ToastInfo> getNaviEvents();

    ArrayList<ToastInfo> getToastInfoList();

    List<ClickBlockBubbleParam> getBubbleParams();

    int getLightCount();

    String getExtraInfo();

    long getDynamicEta();

    int getTrafficLightCount();

    LineStatus getLineStatus();

    boolean isHighway();

    LatLng getCarPoint();

    int getCongestionLevel();

    List<TrafficStatus> getTrafficStatus();

    String getAvoidEventId();

    /**
     * Both return raw bytes whose layout this interface does not describe; readers need the format
     * from the code that fills them.
     */
    byte[] getExtendData();

    byte[] getTrafficEvent();

    long getTimestamp();

    int getSectionCount();

    FutureTrafficDescriptor getFutureTraffic();

    /**
     * Each gives a TrafficLightInterface.Section whose start and end indexes mark the part of the
     * route a voice setting covers; the At form picks one by index.
     */
    TrafficLightInterface.Section getVoiceConfig();

    TrafficLightInterface.Section getVoiceConfigAt(int index);

    List<LatLng> getRoutePoints();
}
