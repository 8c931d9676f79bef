/*
 * Builds the best-view parameter string as a hand-assembled JSON object, or returns EMPTY when any
 * required input is missing. It reads the first four route points from the map view and passes
 * them to the engine's interaction check. It also reads the engine's route bundle, the vision
 * flags, the current speed and the system clock. The result is logged and returned as a string.
 */
package navigation;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.HWSystem;
import com.didi.map.outer.model.LatLng;

import config.NaviFlag;
import location.LocationInfo;
import protocol.ProtocolConstants;

/**
 * 用于识别交互关系&最佳视野判断
 */
public final class BestViewParams {


    /**
     * Returned whenever mapView or engine is null, there are fewer than four route points, or no
     * interaction is computed.
     */
    public static final String EMPTY = "{}";

    /**
     * @return 返回空或者参数字符串
     */
    public static String build(NaviMapView mapView, NavigationEngine engine, boolean overview, NaviFlag flag, LocationInfo speedInfo) {
        if (mapView == null || engine == null) {
            return EMPTY;
        }
        LatLng[] points = mapView.getRoutePoints();
        // computeInteraction takes exactly points 0 to 3, so a shorter array would overflow the
        // index.
        if (points == null || points.length < 4) {
            return EMPTY;
        }
        // 交互关系计算
        ProtocolConstants.Interaction interaction = engine.computeInteraction(points[0], points[1], points[2], points[3]);
        ProtocolConstants.RouteBundle bundle = engine.getRouteBundle();
        // A null bundle is tolerated, and nextTurnDist then falls back to 0. Only a null
        // interaction aborts the build.
        if (interaction == null) {
            return EMPTY;
        }

        float curSpeed =  speedInfo == null ? 0 : speedInfo.getSpeed();
        StringBuilder params = new StringBuilder();
        // bestVisionDist carries the distance only when interact is true, otherwise 0.
        // trackingMode is 1 outside overview. visionMode is 1 only when both vision type and state
        // equal 1. timestamp is in seconds, for example 1700000123456 ms becomes 1700000123.
        params.append("{")
                .append("\"bestVisionDist\"").append(":").append(interaction.interact ? interaction.distance : 0)
                .append(",")
                .append("\"trackingMode\"").append(":").append(overview ? 0 : 1)
                .append(",")
                .append("\"visionMode\"").append(":").append(flag.getVisionType() == 1 && flag.getVisionState() == 1 ? 1 : 0)
                .append(",")
                .append("\"curSpeed\"").append(":").append(curSpeed)
                .append(",")
                .append("\"timestamp\"").append(":").append(HWSystem.currentTime() / 1000)
                .append(",")
                .append("\"nextTurnDist\"").append(":").append(bundle != null ? bundle.segmentLeftDistance : 0)
                .append(",")
                .append("\"repairRoute\"").append(":").append(com.didi.hawiinav.common.utils.NavConfigUtils.isRepairRoute() ? 1 : 0)
                .append("}");

        HWLog.log("BestViewParam", "interaction=" + interaction.pos +
                ", isInteract=" + interaction.interact +
                ", nextTurnDist=" + (bundle == null ? "null" : String.valueOf(bundle.segmentLeftDistance)));
        return params.toString();
    }



}
