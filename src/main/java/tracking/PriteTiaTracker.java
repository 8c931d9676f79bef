package tracking;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Omega events of the route-avoid icons: shown (isImageShow) or tapped, with the order they were
 * drawn for.
 */
public final class PriteTiaTracker {
    public static final String EVENT_SHOW = "map_route_avoid_icon_sw";
    public static final String EVENT_CLICK = "map_route_avoid_icon_ck";

    public static void trackIcon(boolean isImageShow, String cityId, String orderId, String orderStage,
                                 String iconType, String explainType) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("order_id", orderId);
        params.put("order_stage", orderStage);
        params.put("icon_type", iconType);
        params.put("explain_type", explainType);
        // One method serves both events. isImageShow picks the show event, and false picks the
        // click event. Both events carry the same parameters.
        Omega.trackEvent(isImageShow ? EVENT_SHOW : EVENT_CLICK, params);
    }
}
