/*
 * Represents one planned route: its total time and distance, geometry points, traffic segments,
 * tolls and pass points, plus many display fields that callers fill in. Pass-point handling is
 * split between the passPoints list and the RouteProgress created in the constructor. addPassPoint
 * and addPassPoints append to the list and record a progress entry per pointIndex. checkPassPoint
 * and moveToNextPassPoint advance progress.passPointIndex, and clearPassPoints resets both. A
 * native handle may be attached and is released on finalization unless a navigation switch turns
 * that off.
 */
package route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.core.model.DriverYawReason;
import com.didi.navi.outer.navigation.DriverDistanceInfo;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;
import guide.GuidePicInfo;
import guide.ToastInfo;
import codec.RouteCodec;
import engine.NativeHandle;
import z9.TrafficStatus;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class Route implements RouteCodec {

    /** 无效状态 */
    public static final int STATUS_INVALID = 0;
    /** 已经到达目的地 */
    public static final int STATUS_DESTINATION_ARRIVED = 1;
    /** 已经到达了途经点 */
    public static final int STATUS_PASSPOINT_ARRIVED = 2;

    public static final int ROUTE_TYPE_CAR = 1;
    public static final int ROUTE_TYPE_WALK = 2;
    public static final String TRAFFIC_PLACE_HOLDER = "future_traffic_tag_expect_time";
    public ArrayList<ToastInfo> toastInfoList;

    /**
     * Inner, non-static class, so each instance belongs to an enclosing Route and is created
     * through route.new RouteValidity().
     */
    public class RouteValidity {
        /** 剩余有效时间 */
        public int valid_time;

        /** 剩余有效距离 */
        public int valid_distance;

        /** 路线类型 */
        public int route_type;

        /** 之前路线的ID */
        public String pre_routeid;
    }

    /** 返回结果编码 */
    public int ret_code = 0;
    public int hitRestrictType = 0;
    /** 版本号 */
    public final int routeVersion = 101;

    public int type = ROUTE_TYPE_CAR; // 路经类型 是车还是人
    /**
     * Minutes; the pass-point methods multiply by 60 to store seconds in progress entries.
     */
    public final int time; // 剩余的时间，单位分钟
    public final int distance; // 距离，单位米
    public RoutePlace routeInfo; // 途经的道路信息
    public RoutePlace tagInfo; // 重点关注的对象
    /**
     * Kept in step with progress entries by the add and clear methods; setPassPoints replaces the
     * list without touching progress.
     */
    public List<PassPoint> passPoints = new ArrayList<PassPoint>();
    public List<LatLng> lights = new ArrayList<LatLng>();
    public int lightCnt = 0;
    public String distanceInfo = ""; // 距离信息，分类信息
    public final ArrayList<LatLng> points = new ArrayList<LatLng>();
    public List<RouteSectionWithName> roadnames = new ArrayList<RouteSectionWithName>();
    public Collection<RouteSectionWithName> fishboneRoadnames = new HashSet<>();
    public ArrayList<Integer> trafficIndexList = new ArrayList<Integer>();
    public List<LatLng> tollList = new ArrayList<LatLng>();
    public ArrayList<Long> tollPrices = new ArrayList<>();
    public String tollChargePrice;
    public boolean isShowLight = false;

    public byte[] oradata; // 原始数据
    public RouteValidity dynamicInfo;
    public String routeKey;
    public String routeId;
    public int hideIndex = -1;
    public LatLng destinationPoint = null;
    public int circleFillCorlor = 0; //路线上的打点
    public int circleStrokeColor = 0; //路线上的打点

    /**
     * The value -1 means no overview has been set, as with trafficIndex and trafficPercent.
     */
    public int trafficOverview = -1; //全局路况
    public boolean bTrafficRoute = false;
    public boolean isLocal = false;

    public String futureTrafficTag;
    public LatLng futureTrafficPos;
    public String futureTrafficTagETA;
    public String futureTrafficToast;

    public String routeTag;
    public LatLng innerRoutePos;
    public String innerRouteValue;

    public ArrayList<TrafficStatus> traffics = new ArrayList<TrafficStatus>();

    public byte[] event;             // 路线上的事件
    public byte[] rgdata;            // 导航数据
    /** 请求路线的参数 */
    public String args;

    public int trafficIndex = -1;
    public int fileIndex;

    // 扩展数据
    public byte[] extendData;
    // 路线来源
    public String sourceTag = "";

    public int trafficPercent = -1;

    public int getTrafficPercent() {
        return trafficPercent;
    }

    /**
     * Takes a fraction and stores a whole percentage, truncated toward zero: 0.456 becomes 45 and
     * 0.999 becomes 99.
     */
    public void setTrafficPercent(double trafficPercent) {
        this.trafficPercent = (int)(trafficPercent * 100);
    }

    //收费站地图上位置
    public LatLng tollPos;

    public int etaTimeSecond;

    public String routeSign;
    /** 是否是收费道路 */
    public boolean isCharge;

    /** 这个路线真实总共的Section有多少个ILinkSetion */
    public int sectionCount = 0;

    /** 进入这个路线，途经的点区间 */
    @NonNull
    public final RouteProgress progress;

    /** 当前路线所属的导航引擎  */
    public NativeHandle nativeHandle;

    /** App需要私有携带的额外数据 */
    public Object extraData;

    @Nullable
    public
    ArrayList<ReasonForUnreasonableRouteIconParam> reasonInfos;

    /** 点击face出现的气泡 */
    @Nullable
    public
    ArrayList<ClickBlockBubbleParam> blockInfos;

    @Nullable
    public GuidePicInfo pageGuidePicInfo;
    public ArrayList<ToastInfo> toastList;

    /**
     * 构造一个路线
     * @param time 时间 单位分
     * @param distance 距离 单位m
     */
    public Route(int time, int distance) {
        // progress is created last, after time and distance are assigned, and it is handed this
        // route. It is final and never null.
        super();
        this.time = time;
        this.distance = distance;
        this.progress = new RouteProgress(this);
    }

    public void setRouteKey(final String routeKey) {
        this.routeKey = routeKey;
    }

    public String getRouteKey() {
        return routeKey;
    }

    /**
     * Delegates entirely to the progress object's section check.
     */
    public boolean isInSection(final int start, final int end) {
        return this.progress.checkSection(start, end);
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public void setCurrentIndex(int index) {
        this.progress.setIndex(index);
    }

    public void setTrafficIndex(int index) {
        this.trafficIndex = index;
    }

    public int getTrafficIndex() {
        return trafficIndex;
    }

    /**
     * Each non-null pass point gets an entry seeded with the whole route's time in seconds and its
     * distance, e.g. a 25-minute, 8000 m route gives 1500 and 8000. Null elements still go into
     * passPoints but get no entry. A null collection is ignored.
     */
    public void addPassPoints(final Collection<PassPoint> link) {
        if (link == null) {
            return;
        }
        this.passPoints.addAll(link);
        for (PassPoint passPoint : link) {
            if (passPoint != null) {
                this.progress.entries.put(passPoint.pointIndex,
                        new RouteProgress.PassPointEntry(passPoint.pointIndex,
                                this.time * 60, this.distance));
            }
        }
    }

    /**
     * @param passpoint 途经点
     * @param leftTime 剩余时间 单位分钟
     * @param leftDistance 剩余距离
     */
    public void addPassPoint(final PassPoint passpoint, final int leftTime, final int leftDistance) {
        // A null pass point is ignored, so the list and the progress entries stay unchanged.
        if (passpoint == null) {
            return;
        }
        this.passPoints.add(passpoint);
        // leftTime arrives in minutes and is stored as seconds: 7 becomes 420.
        this.progress.entries.put(passpoint.pointIndex,
                new RouteProgress.PassPointEntry(passpoint.pointIndex,
                        leftTime * 60, leftDistance));
    }

    @Override
    public boolean equals(Object o) {
        // Route extends only Object, so this falls back to identity and returns false for null or
        // any non-Route value.
        if (o == null || !(o instanceof Route)) {
            return super.equals(o);
        }
        Route target = (Route) o;

        // Cheap scalar checks and the point count come first, so the per-point loop below runs
        // only on equal-length lists. Fields such as routeId, traffics and passPoints are not part
        // of equality.
        if (target.type != this.type
                || target.distance != this.distance
                || !com.didi.hawaii.utils.ObjectUtils.isEqual(target.distanceInfo, this.distanceInfo)
                || !com.didi.hawaii.utils.ObjectUtils.isEqual(target.tagInfo, this.tagInfo)
                || !com.didi.hawaii.utils.ObjectUtils.isEqual(target.routeInfo, this.routeInfo)
                || target.time != this.time
                || target.points.size() != this.points.size()) {
            return false;
        }

        // Points must match in the same order; the same set in another order counts as different.
        for (int i = 0; i < target.points.size(); ++i) {
            if (!com.didi.hawaii.utils.ObjectUtils.isEqual(target.points.get(i), this.points.get(i))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void write(DataOutputStream out) throws Exception {
    }

    @Override
    public void read(DataInputStream input) throws Exception {
    }

    /**
     * 子类覆盖此方法读取额外字段
     * @param input 数据输入流
     * @throws Exception 异常
     */
    public void readExtra(DataInputStream input,
                             boolean isIncreRoute) throws Exception {

    }

    /**
     * 获取所有的途径点的列表
     * @return 返回记录
     */
    @NonNull
    public List<PassPoint> getPassPoints() {
        return passPoints;
    }

    public int getPassPointCount() {
        return passPoints.size();
    }

    public void setPassPoints(final List<PassPoint> passPoints) {
        this.passPoints = passPoints;
    }

    public PassPoint getPassPoint(final int index) {
        // An out-of-range index, including a negative one, returns null instead of throwing.
        if (index >= 0 && index < this.passPoints.size()) {
            return this.passPoints.get(index);
        } else {
            return null;
        }
    }

    public void clearPassPoints() {
        // The list and the progress are cleared together so no entry outlives its pass point.
        this.passPoints.clear();
        this.progress.clear();
    }

    /**
     * 是否到达了其中一个pass point
     * @param coorIndex 当前位置
     * @param leftTime 更新的数据，剩余时间
     * @param leftDistance 更新的数据，剩余路程
     * @return 如果达到了直接更新 否则继续轮询
     */
    public boolean checkPassPoint(final int coorIndex, final int leftTime, final int leftDistance) {
        // Forwards to progress only when coorIndex is greater than the value getCurrentIndex
        // returns. Otherwise it returns false without touching progress.
        if (coorIndex > getCurrentIndex()) {
            return progress.checkPassPoint(coorIndex, leftTime, leftDistance);
        } else {
            return false;
        }
    }

    public int getCurrentIndex() {
        return progress.passPointIndex;
    }

    /**
     * 切换到下一个途经点
     * @return 到达途经点、到达终点或无效状态
     */
    public int moveToNextPassPoint() {
        // With three pass points: from index 0 or 1 it steps forward and reports a pass point
        // reached. From 2 it steps to 3, which equals the list size, and reports the destination.
        // From 3 neither branch applies, so it logs and returns STATUS_INVALID. With an empty list
        // and index -1 it goes straight to the destination branch.
        if (this.progress.passPointIndex + 1 < passPoints.size()) {
            this.progress.passPointIndex++;
            this.progress.checkPassPoint(this.progress.passPointIndex, Integer.MIN_VALUE, Integer.MIN_VALUE);
            return STATUS_PASSPOINT_ARRIVED;
        }
        if (this.progress.passPointIndex + 1 == passPoints.size()) {
            this.progress.passPointIndex++;
            this.progress.checkSection(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return STATUS_DESTINATION_ARRIVED;
        }
        HWLog.log(1, "Route",
                "can't set passpoint because " + this.progress.passPointIndex + ", while passpoint.size="
                + passPoints.size());
        return STATUS_INVALID;
    }

    /** 当前途经点的坐标索引，没有时返回-1 */
    public int getCurrentPassPointCoorIndex() {
        // Returns -1 before the first move and after the destination is reached, because the index
        // then equals the list size.
        if (progress.passPointIndex == -1 || progress.passPointIndex >= passPoints.size()) {
            return -1;
        }
        return passPoints.get(progress.passPointIndex).coorIndex;
    }

    public void setRouteInfo(RoutePlace routeInfo) {
        this.routeInfo = routeInfo;
        // refresh runs after the assignment, so progress is refreshed against the new route info.
        this.progress.refresh();
    }

    public RoutePlace getRouteInfo() {
        return routeInfo;
    }

    public void setTagInfo(RoutePlace tagInfo) {
        this.tagInfo = tagInfo;
    }

    public RoutePlace getTagInfo() {
        return tagInfo;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteSign(String routeSign) {
        this.routeSign = routeSign;
    }

    public String getRouteSign() {
        return routeSign;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setNativeHandle(NativeHandle nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public NativeHandle getNativeHandle() {
        return nativeHandle;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public Object getExtraData() {
        return extraData;
    }

    @NonNull
    public RouteProgress getProgress() {
        return progress;
    }

    @Deprecated
    public ArrayList<LatLng> getTrafficStartPoints() {
        ArrayList<LatLng> list = new ArrayList<>();
        // One start point per traffic entry, in the same order as traffics.
        for (TrafficStatus ts : traffics) {
            list.add(ts.startPoint);
        }
        return list;
    }

    @Override
    public void finalize() throws Throwable {
        // The handle is set to null after release, so this object cannot release it a second time.
        if (!com.didi.hawiinav.common.utils.NavSwitches.isChangeRouteParseGc && this.nativeHandle != null) {
            this.nativeHandle.release();
            this.nativeHandle = null;
        }
        super.finalize();
    }

    @Override
    public String toString() {
        return "Route{" +
                "futureTrafficTag='" + futureTrafficTag + '\'' +
                ", futureTrafficPos=" + futureTrafficPos +
                ", futureTrafficTagETA='" + futureTrafficTagETA + '\'' +
                ", futureTrafficToast='" + futureTrafficToast + '\'' +
                '}';
    }

    @Nullable
    public String getToastInfo(int toastType) {
        // Searches toastList, not toastInfoList, and returns the info of the first entry whose
        // kind matches. It returns null when the list is null or empty or nothing matches.
        if (this.toastList != null && this.toastList.size() > 0) {
            for (ToastInfo toastinfo : this.toastList) {
                if (toastinfo.kind == toastType) {
                    return toastinfo.info;
                }
            }
        }
        return null;
    }

    public LineStatus getLineStatus() {
        // Returns null rather than an empty LineStatus when there is no traffic data.
        if (this.traffics == null || this.traffics.isEmpty()) {
            return null;
        }
        LineStatus lineStatus = new LineStatus();
        for (TrafficStatus ts: this.traffics) {
            // Each item carries the segment's coordinate range, the offset ratios at both ends and
            // its status, in traffics order.
            lineStatus.items.add(new LineStatus.Item(ts.coorStart, ts.coorEnd, ts.beginShapeOffRatio,
                    ts.endShapeOffRatio, ts.status));
        }
        return lineStatus;
    }

    public final static int TRAFFIC_LIGHT = 0;
    public final static int TRAFFIC_HEAVY = 1;
    public final static int TRAFFIC_BLOCK = 2;
    public final static int TRAFFIC_NONE  = 3;
    public final static int TRAFFIC_DARK_RED = 4;

    /**
     * 偏航原因
     */
    @Nullable
    public DriverYawReason driverYawReason;
    public List<RouteIntersectionInfo> routeIntersectionInfo = new ArrayList<>();
    public DriverDistanceInfo driverDistanceInfo = new DriverDistanceInfo();


    public long dynamicETA;
    public long routeParseTime;

    public int ngPackStrategy;

    public final SectionSet sectionSet = new SectionSet();
    public String avoidEventId;

    public String getKeyRoadName() {
        // Returns an empty string when either routeInfo or its name is null.
        return routeInfo == null || routeInfo.name == null ? "" : routeInfo.name;
    }

    public int getEta() {
        return etaTimeSecond;
    }

    /**
     * Returns fileIndex, the same value as getFileIndex.
     */
    public int getRouteIndex() {
        return fileIndex;
    }

    public RoutePlace getDestination() {
        // Builds a new RoutePlace on each call from destinationPoint, with null as the second
        // argument. Returns null when no destination is set.
        return destinationPoint == null ? null : new RoutePlace(destinationPoint, null);
    }

    public NativeHandle getNativeData() {
        return nativeHandle;
    }

    public SectionSet getSectionSet() {
        return sectionSet;
    }

    public String getAvoidEventId() {
        return avoidEventId;
    }
}
