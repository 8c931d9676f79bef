/*
 * Adapts a Route to the RouteDescriptor interface, answering most getters straight from fields of
 * the wrapped route. When route is null, most getters fall back to null, 0, -1, "0" or an empty
 * string. Waypoints and route points come from routeProxy when it is set and the feature toggle is
 * off; otherwise they are rebuilt from route.points. Positions are handed out as new LatLng
 * objects. The future-traffic getter also fills an expected-arrival time into the toast text.
 */
package navigation;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.core.engine.car.CarRouteData;
import com.didi.hawiinav.swig.SWIGTYPE_p_void;
import com.didi.hawiinav.v2.request.params.RouteStrategy;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import settings.NaviSettings;
import guide.GuidePicInfo;
import guide.ToastInfo;
import nav.model.RouteDescriptor;
import nav.model.RouteInfo;
import nav.model.TrafficLightInterface;
import route.PassPoint;
import route.Route;
import route.SectionSet;
import z9.TrafficStatus;

public class NavigationPlanDescriptor implements RouteDescriptor {

    /**
     * May be null, since the constructor does not check it. getTrafficIndexList, getIntersections,
     * getBubbleParams, getLineStatus and getTimestamp dereference it without a guard, so these
     * need a non-null route.
     */
    public final Route route;
    /**
     * Free-form per-plan values, set through putExtra and read through getExtra. This is a plain
     * HashMap with no synchronization.
     */
    public Map<String, Object> extras = new HashMap<>();
    public String planId;
    public RouteStrategy strategy;
    /**
     * When non-null and the feature toggle is disabled, getWayPoints and getRoutePoints return
     * this proxy's data instead of the route's.
     */
    public RouteInfo routeProxy = null;

    public NavigationPlanDescriptor(Route route) {
        this.route = route;
    }


    public RouteStrategy getStrategy() {
        return strategy;
    }

    public void setStrategy(RouteStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Putting an existing key replaces its earlier value.
     */
    public void putExtra(@NonNull String key, @NonNull Object o) {
        extras.put(key, o);
    }

    @Override
    public void setRouteProxy(RouteInfo routeProxy) {
        // The log records only whether the new proxy is null, so true means the proxy is being
        // cleared.
        HWLog.log("hw", "NavigationPlanDescriptor setRouteProxy proxy:" +  (routeProxy == null) );
        this.routeProxy = routeProxy;
    }

    public String getRoadName() {
        if (route == null) {
            HWLog.log("navsdk", "keyRoadName route==null");
            return "";
        }
        return route.getKeyRoadName();
    }

    @Nullable
    @Override
    public GuidePicInfo getCurrentNode() {
        return route == null ? null : route.pageGuidePicInfo;
    }

    @Override
    public LatLng getInnerRoutePos() {
        if (route == null) {
            return null;
        }
        // Returns null when the position is absent or lies within 0.001 of (0,0) on both axes;
        // otherwise it returns a new LatLng built from it.
        LatLng latLng = route.innerRoutePos;
        if (latLng != null) {
            if (!isValidPoint(latLng)) {
                HWLog.log("getInnerRoutePos", "innerRoutePos latlng is (0,0)");
                return null;
            }
            return new LatLng(route.innerRoutePos);
        }
        return null;
    }

    @Override
    public String getInnerRouteValue() {
        if (route == null) {
            return null;
        }
        String s = route.innerRouteValue;
        if (s != null) {
            return s;
        }
        return null;
    }

    /**
     * 获取每条路线总路名+距离信息
     */
    @Override
    public List<RouteSectionWithName> getRoadSections() {
        return route == null ? null : route.roadnames;
    }

    /**
     * 获取路线当前index位置
     */
    @Override
    public int getSectionIndex(int juncIndex) {
        throw new RuntimeException();
    }

    @Override
    public List<String> getRoadNames() {
        throw new RuntimeException();
    }

    /**
     * Integer.valueOf throws on null, non-numeric or out-of-range text, and every exception falls
     * back to defaultValue. For example "120" gives 120, while "12a" or null gives the default.
     */
    public final int parseIntOrDefault(String value, int defaultValue) {
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    @Override
    public ArrayList<Integer> getTrafficIndexList() {
        return route.trafficIndexList;
    }

    @Override
    public boolean isTollRoute() {
        return routeProxy != null;
    }

    @Override
    public boolean isReroute() {
        return false;
    }

    @Override
    public int getTrafficState() {
        throw new RuntimeException();
    }

    @Override
    public String getRouteName() {
        return planId;
    }

    public Object getExtra(@NonNull String key) {
        return extras.get(key);
    }

    @Override
    public String getRouteTag() {
        return route == null ? null : route.routeTag;
    }

    @Override
    public List<NavigationNodeDescriptor> getWayPoints() {
        // The proxy is used only while the toggle is off. With the toggle on, control falls
        // through to the route-based path below.
        if (routeProxy != null) {
            boolean csdRelease = com.didi.hawaii.utils.FeatureToggle.isEnabled(NaviSettings.DidiTraverId);
            if (csdRelease == false) {
                HWLog.log("hw", "NavigationPlanDescriptor getWayPoints proxy");
                return routeProxy.getWayPoints();
            }
        }
        if (route == null) {
            return null;
        }
        // Returns null rather than an empty list when there are no pass points.
        int num = route.getPassPointCount();
        if (num <= 0) {
            return null;
        }
        // Pass points refer to route.points by coorIndex, so a missing or empty list yields null.
        ArrayList<LatLng> coor = route.points;
        if (coor == null) {
            return null;
        }
        if (coor.size() == 0) {
            return null;
        }
        List<NavigationNodeDescriptor> list = new ArrayList<>();
        for (int i = 0; i < num; ++i) {
            PassPoint place = route.getPassPoint(i);
            // Skips a pass point that is null, has a negative pointIndex, or has a coorIndex
            // outside [0, size). Skipped entries leave gaps in passPointIndex: if pass point 1 of
            // 3 is invalid, the list holds indices 0 and 2.
            if (place == null || place.pointIndex < 0 || place.coorIndex >= coor.size()
                    || place.coorIndex < 0) {
                if (place == null) {
                    HWLog.log("navpass", "navpass null");
                } else
                    HWLog.log("navpass",
                            "passplace in=" + place.pointIndex + ",coor=" + place.coorIndex);
                continue;
            }
            NavigationNodeDescriptor descriptor = new NavigationNodeDescriptor();
            descriptor.coorIndex = place.coorIndex;
            descriptor.targetPoint = new LatLng(coor.get(place.coorIndex));
            descriptor.passPointIndex = i;
            // Pass points up to and including the route's current index count as arrived. For
            // example, a current index of 1 marks points 0 and 1.
            if (i <= route.getCurrentIndex()) {
                descriptor.hasArrived = true;
            }
            descriptor.poiLatLng = place.poiLatlng;
            descriptor.poiName = place.name;
            descriptor.poiUID = place.uid;
            descriptor.address = place.addr;
            list.add(descriptor);
        }
        return list;
    }


    /**
     * Distinguishes a missing route (-1) from getDistance, which returns 0 in that case.
     */
    public long getDistanceSafe() {
        if (route == null) {
            return -1;
        }
        return getDistance();
    }

    @Override
    public long getDistance() {
        if (route == null) {
            HWLog.log("navsdk", "getDistance route==null");
            return 0;
        }
        HWLog.log("navsdk", "getDistance:" + route.distance);
        return route.distance;
    }


    @Override
    public int getTime() {
        if (route == null) {
            HWLog.log("navsdk", "getTime route==null");
            return 0;
        }
        // For CarRouteData, route.time is multiplied by 60, so 12 becomes 720. Other routes return
        // it unchanged.
        if (route.getExtraData() != null
                && route.getExtraData() instanceof CarRouteData) {
            HWLog.log("navsdk", "getTime:" + route.time * 60);
            return route.time * 60;
        } else {
            HWLog.log("navsdk", "getTime:" + route.time);
            return route.time;
        }
    }

    @Override
    public String getGuideText() {
        return route == null ? null : route.getRouteSign();
    }

    @Override
    public int getEtaSeconds() {
        return route == null ? 0 : route.getEta();
    }

    @Override
    public String getRouteKey() {
        return route == null ? null : route.distanceInfo;
    }

    public int getRouteIndex() {
        return route == null ? -1 : route.getRouteIndex();
    }

    @Override
    public String getRouteLabel() {
        return null;
    }

    @Override
    public int getHitRestrictType() {
        return route == null ? 0 : route.hitRestrictType;
    }

    @Override
    public String getRouteId() {
        return route == null ? null : route.getRouteKey();
    }

    @Override
    public LatLng getCurrentPoint() {
        if (route == null) {
            return null;
        }
        return route.tollPos != null ? new LatLng(route.tollPos) : null;
    }

    @Override
    public String getTollChargePrice() {
        // Uses the string "0" as the price when there is no route.
        return route == null ? "0" : route.tollChargePrice;
    }

    @Override
    public LatLng getEndPoint() {
        // Null when either the route or its destination is missing.
        if (route != null && route.getDestination() != null)
            return new LatLng(route.getDestination().point);
        return null;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @Nullable
    @Override
    public List<RouteIntersectionInfo> getIntersections() {
        return route.routeIntersectionInfo;
    }

    @Override
    public ArrayList<LatLng> getTrafficStartPoints() {
        return route == null ? null : route.getTrafficStartPoints();
    }

    @Override
    public boolean hasSwitchFlag() {
        return false;
    }


    @Override
    public ArrayList<ToastInfo> getNaviEvents() {
        return route == null ? null : route.toastList;
    }

    @Override
    public ArrayList<ToastInfo> getToastInfoList() {
        return route == null ? null : route.toastInfoList;
    }

    @Nullable
    @Override
    public List<ClickBlockBubbleParam> getBubbleParams() {
        return route.blockInfos;
    }

    @Override
    public int getLightCount() {
        return route == null ? 0 : route.lightCnt;
    }

    @Override
    public String getExtraInfo() {
        return "";
    }

    @Override
    public long getDynamicEta() {
        return route != null ? route.dynamicETA : 0;
    }

    @Override
    public int getTrafficLightCount() {
        return route == null ? 0 : route.etaTimeSecond;
    }

    @Override
    public LineStatus getLineStatus() {
        return route.getLineStatus();
    }

    @Override
    public boolean isHighway() {
        return route == null ? false : route.isCharge;
    }

    @Override
    public LatLng getCarPoint() {
        return route == null || route.getRouteInfo() == null ? null
                : new LatLng(route.getRouteInfo().point);
    }

    // A point counts as unset when both coordinates are within 0.001 of zero
    public final boolean isValidPoint(LatLng pos) {
        // pos must be non-null. A point is rejected only when both axes are near zero, so (0.0005,
        // -0.0009) fails while (0.0005, 0.5) passes.
        return !(Math.abs(pos.latitude - 0.0) < 0.001 && Math.abs(pos.longitude - 0.0) < 0.001);
    }

    @Override
    public int getCongestionLevel() {
        return route == null ? -1 : route.getCurrentIndex();
    }

    @Override
    public List<TrafficStatus> getTrafficStatus() {
        return route == null ? null : route.traffics;
    }

    @Override
    public String getAvoidEventId() {
        return route == null ? null : route.getAvoidEventId();
    }

    @Override
    public byte[] getExtendData() {
        return route == null ? null : route.extendData;
    }

    @Override
    public byte[] getTrafficEvent() {
        return route == null ? null : route.event;
    }

    /**
     * Subclasses the SWIG pointer type so that getCPtr can be called. It keeps the native address
     * of the wrapped object as a long.
     */
    public static class SwigPointerHolder extends SWIGTYPE_p_void {
        public final long pointer;

        public SwigPointerHolder(final SWIGTYPE_p_void pointer) {
            this.pointer = getCPtr(pointer);
        }

        public static long getPointer(final SwigPointerHolder instance) {
            return instance.pointer;
        }
    }

    @Override
    public long getTimestamp() {
        // Returns the native address of the route's native data handle. This needs a non-null
        // route and native data.
        return SwigPointerHolder.getPointer(new SwigPointerHolder(route.getNativeData().getHandle()));
    }

    @Override
    public int getSectionCount() {
        return 0;
    }

    @Nullable
    @Override
    public FutureTrafficDescriptor getFutureTraffic() {
        if (route == null) {
            HWLog.log("hw", "NavigationPlanDescriptor trafficTag failed: route==null");
            return null;
        }
        // All three of toast text, tag and position must be present, otherwise the method logs the
        // values and returns null.
        if (TextUtils.isEmpty(route.futureTrafficToast) ||
                TextUtils.isEmpty(route.futureTrafficTag) || route.futureTrafficPos == null) {
            HWLog.log("hw", "NavigationPlanDescriptor trafficTag failed:" +
                    route.futureTrafficToast + " tag:" + route.futureTrafficTag + " pos:"
                    + (route.futureTrafficPos == null));
            return null;
        }

        FutureTrafficDescriptor descriptor = new FutureTrafficDescriptor();
        descriptor.toastInfo = route.futureTrafficToast;
        // The placeholder is replaced only for tags "0" and "1" when the toast contains it. Other
        // tags keep the text as is. The ETA is read as seconds added to the current time, so
        // "1800" at 14:10 gives "14:40". Unparsable text counts as 0, giving the current time.
        if (("0".equals(route.futureTrafficTag) || "1".equals(route.futureTrafficTag)) &&
                route.futureTrafficToast.contains("<future_traffic_tag_expect_time>")) {
            int eta = parseIntOrDefault(route.futureTrafficTagETA, 0);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.SECOND, eta);
            String time = new SimpleDateFormat("HH:mm").format(c.getTime());

            descriptor.toastInfo = descriptor.toastInfo.replace("<future_traffic_tag_expect_time>", time);
        }

        descriptor.tagPosition = route.futureTrafficPos;
        descriptor.tagValue = route.futureTrafficTag;
        HWLog.log("hw", "trafficTag " + descriptor.toString());
        return descriptor;
    }

    @Override
    public TrafficLightInterface.Section getVoiceConfig() {
        if (route == null) {
            return null;
        }
        // The section set must be non-null. A null section is still wrapped, and SectionInfo then
        // answers with its defaults.
        return new SectionInfo(route.getSectionSet().getCurrentSection());
    }

    @Override
    public TrafficLightInterface.Section getVoiceConfigAt(int index) {
        if (route == null) {
            return null;
        }
        return new SectionInfo(route.getSectionSet().getSection(index));
    }

    /**
     * Wraps a possibly null section: with no section, isInside is false and the index and kind
     * getters return -1.
     */
    public static class SectionInfo implements TrafficLightInterface.Section {
        public SectionSet.Section info;

        public SectionInfo(SectionSet.Section info) {
            this.info = info;
        }

        @Override
        public boolean isInside() {
            return info != null ? info.isInside() : false;
        }

        @Override
        public int getStartIndex() {
            return info != null ? info.getStartIndex() : -1;
        }

        @Override
        public int getEndIndex() {
            return info != null ? info.getEndIndex() : -1;
        }

        @Override
        public int getKind() {
            return info != null ? info.getKind() : -1;
        }
    }

    @Override
    public List<LatLng> getRoutePoints() {
        // Follows the same proxy and toggle rule as getWayPoints.
        if (routeProxy != null) {
            boolean csdRelease = com.didi.hawaii.utils.FeatureToggle.isEnabled(NaviSettings.DidiTraverId);
            if (csdRelease == false) {
                HWLog.log("hw", "NavigationPlanDescriptor getRoutePoints proxy");
                return routeProxy.getRoutePoints();
            }
        }
        if (route == null) {
            return null;
        }
        ArrayList<LatLng> list = route.points;
        if (list == null) {
            return null;
        }
        int size = list.size();
        if (size == 0) {
            return null;
        }
        // Null entries are dropped and each kept point is copied, so the result can be shorter
        // than route.points. If every entry is null, the result is an empty list, not null.
        List<LatLng> routePoints = new ArrayList<>(size);
        for (LatLng point : list) {
            if (point != null) {
                routePoints.add(new LatLng(point));
            }
        }
        return routePoints;
    }
}
