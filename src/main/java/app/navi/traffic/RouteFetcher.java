package app.navi.traffic;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.HWSystem;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;

import r3.RouteResponse;

/**
 * Turns the bytes of a route answer into its routes.
 */
public final class RouteFetcher {
    /**
     * The routes of a route answer, or null for no bytes. param is the plan asked for (may be
     * null), type the search type and requestTime when it was asked (-1: unknown).
     */
    public static RouteResponse parseResponse(byte[] bytes, @Nullable NavigationPlanParam param, int type,
            @Nullable NavigationWrapper_V2 wrapper, long requestTime) throws Exception {
        // Null and empty answers both give null, so callers must handle a null result rather than
        // expect an empty response.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        RouteResponse response = RouteResponse.parseFrom(bytes);
        if (wrapper != null) {
            // This is stamped only after a successful parse, because a parse failure throws before
            // it is reached.
            wrapper.lastRouteParseTime = HWSystem.currentTime();
        }
        HWLog.log("hw", "RouteFetcher parseResponse type=" + type + " routes=" + response.routes.size()
                + " requestTime=" + requestTime);
        return response;
    }
}
