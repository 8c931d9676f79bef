/*
 * Describes a navigation route as callers read it: its geometry (start, end, car point, polyline
 * and route points), its guidance (guide text, current node, toast events, intersections, voice
 * configs), its traffic, time and distance figures, and its identifiers. Nearly every member is a
 * parameterless getter. Only getVoiceConfigAt and getSectionIndex take an int index, and
 * setRouteInfo is the one member that takes an object in. The three members marked @Nullable are
 * getCurrentNode, getBubbleParams and getFutureTraffic, and their results need a null check.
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

public interface NavRoute {
    int getCongestionLevel();

    List<String> getRoadNames();

    List<z9.TrafficStatus> getTrafficStatus();

    LatLng getCurrentPoint();

    LineStatus getLineStatus();

    byte[] getTrafficEvent();

    byte[] getExtendData();

    TrafficLightInterface.Section getVoiceConfig();

    String getGuideText();

    String getSpeedLimit();

    int  getSpeedLimitValue();

    ArrayList<guide.ToastInfo> getNaviEvents();

    String getRouteDescription();

    int getTime();

    int getEtaSeconds();

    long getDistance();

    boolean isHighway();

    boolean isViaTollGate();

    int getSectionCount();

    ArrayList<LatLng> getPolylinePoints();

    LatLng getStartPoint();

    TrafficLightInterface.Section getVoiceConfigAt(int index);

    /**
     * 路线ID
     *
     * @return 路线ID
     */
    String getRouteId();

    String getRouteKey();

    int getSectionIndex(int index);

    int getTrafficLightCount();

    String getRouteTitle();

    /**
     * 路线点参数
     */
    List<LatLng> getRoutePoints();

    /**
     * May return null, so callers must check before reading guide picture fields.
     */
    @Nullable
    guide.GuidePicInfo getCurrentNode();

    boolean isReroute();

    int getNodeCount();

    /**
     * The only member that accepts a route object; every other member reads data back out.
     */
    void setRouteInfo(RouteInfo route);

    int getTrafficState();

    List<RouteSectionWithName> getSectionList();

    List<RouteIntersectionInfo> getIntersections();

    String getAvoidEventId();

    String getRouteRefName();

    ArrayList<guide.ToastInfo> getEventList();

    String getRouteTag();

    long getCreateTime();

    LatLng getCarPoint();

    ArrayList<Integer> getNodeIndexes();

    long getTimestamp();

    /**
     * 道路气泡
     */
    @Nullable
    List<ClickBlockBubbleParam> getBubbleParams();

    String getRouteName();

    LatLng getEndPoint();

    /**
     * May return null when no future traffic data is present; check before use.
     */
    @Nullable
    FutureTrafficDescriptor getFutureTraffic();

    boolean isTollRoute();

    List<NavigationNodeDescriptor> getWayPoints();

}
