/*
 * Holds the fixed inputs of a route plan and leaves the query format to subclasses through getUrl,
 * which gets the way-out flag, the search type and an optional driver request at call time. The
 * shorter constructor delegates to the longer one, and only the longer one stores fields.
 */
package app.navi.traffic;

import androidx.annotation.Nullable;

import app.navi.PassPointInfo;
import com.didi.navi.outer.json.DriverRouteParamReq;
import route.RoutePlace;

import java.util.ArrayList;
import java.util.List;

/**
 * What a route plan asks for: from, to, pass points, the city, the angle and the fence; subclasses
 * write it as a query string.
 */
public abstract class NavigationPlanParamBase {
    public final RoutePlace from;
    public final RoutePlace to;
    public final int fenceRadius;
    public final String city;
    public final float angle;
    public final int wayOutIndex;
    public final List<PassPointInfo> passes;
    /**
     * The only field that is not final, so a caller can change the extra query fragment after
     * construction.
     */
    public String extraParams;

    public NavigationPlanParamBase(RoutePlace from, RoutePlace to, int rt, boolean isWayout, boolean singleRoute, int fenceRadius, String city, float angle, String sig, String tag, int wayOutIndex, boolean multiRouteStrategy, List<PassPointInfo> passes) {
        this(from, to, rt, isWayout, singleRoute, fenceRadius, city, angle, sig, tag, wayOutIndex, multiRouteStrategy, passes, false, "");
    }

    public NavigationPlanParamBase(RoutePlace from, RoutePlace to, int rt, boolean isWayout, boolean singleRoute, int fenceRadius, String city, float angle, String sig, String tag, int wayOutIndex, boolean multiRouteStrategy, List<PassPointInfo> passes, boolean isRecompute, String extraParams) {
        this.from = from;
        this.to = to;
        this.fenceRadius = fenceRadius;
        this.city = city;
        this.angle = angle;
        this.wayOutIndex = wayOutIndex;
        // A null list becomes a new empty list, so readers can iterate passes without a null
        // check; a given list is kept as is, not copied.
        this.passes = passes == null ? new ArrayList<>() : passes;
        this.extraParams = extraParams;
    }

    public abstract String getUrl(boolean isWayout, int rt, @Nullable DriverRouteParamReq driverRouteParamReq);
}
