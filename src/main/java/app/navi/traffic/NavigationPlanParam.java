/*
 * Builds the query string for a route-planning request from the start and end places, city, fence,
 * pass points and extra parameters held by the base class. getUrl first checks that both endpoints
 * are usable, then appends UrlBuilder segments in a fixed order, then flags read from global
 * configuration, and adds a parking version only when a driver request is supplied. The public
 * mode and heading fields are set beforehand through the setters and go into the angle segment
 * together with the inherited angle.
 */
package app.navi.traffic;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.navi.PassPointInfo;

import b3.ProtocolConstants;

import nav.model.NavigationGlobal;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.StringUtil;
import com.didi.hawiinav.common.utils.NaviConfig;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.ApolloHawaii;
import com.didi.navi.outer.json.DriverRouteParamReq;

import route.RoutePlace;

import java.util.List;

public class NavigationPlanParam extends NavigationPlanParamBase
{
    /**
     * Sent unchanged as the ngFlag parameter on every request URL.
     */
    public static final int OPENING_FLAG = 4;
    /**
     * Both default to 0 and are passed to UrlBuilder.appendAngle along with the inherited angle,
     * so set them before calling getUrl.
     */
    public int mode = 0;
    public float heading = 0.0f;
    
    public NavigationPlanParam(RoutePlace from, RoutePlace to, int rt, boolean isWayout, boolean singleRoute, int fenceRadius, String city, float angle, String sig, String tag, int wayOutIndex, boolean multiRouteStrategy, List<PassPointInfo> passes) {
        super(from, to, rt, isWayout, singleRoute, fenceRadius, city, angle, sig, tag, wayOutIndex, multiRouteStrategy, passes);
    }
    
    /**
     * Same as the first constructor but also forwards extraParams, which getUrl later appends
     * through appendExtra.
     */
    public NavigationPlanParam(RoutePlace from, RoutePlace to, int rt, boolean isWayout, boolean singleRoute, int fenceRadius, String city, float angle, String sig, String tag, int wayOutIndex, boolean multiRouteStrategy, List<PassPointInfo> passes, String extraParams) {
        super(from, to, rt, isWayout, singleRoute, fenceRadius, city, angle, sig, tag, wayOutIndex, multiRouteStrategy, passes, false, extraParams);
    }
    
    /**
     * Returns 1 for bizType 30023 whatever the order id, or for any other bizType except 259 when
     * an order id is present; otherwise 0. For example, bizType 259 with order "a1" gives 0, and
     * bizType 7 with an empty order gives 0.
     */
    public final int getParkVersion(int bizType, String orderId) {
        if (30023 == bizType) {
            return 1;
        }
        if (!TextUtils.isEmpty(orderId) && 259 != bizType) {
            return 1;
        }
        return 0;
    }
    
    public float getHeading() {
        return this.heading;
    }
    
    public int getMode() {
        return this.mode;
    }
    
    @Override
    public String getUrl(final boolean isWayout, final int rt, @Nullable final DriverRouteParamReq driverRouteParamReq) {
        // A missing endpoint makes the method log and return null instead of throwing, so callers
        // must handle a null URL.
        if (this.from == null || this.to == null) {
            HWLog.info("hw", "NavigationPlanParamWrapperJson getUrl from == null || to == null");
            return null;
        }
        // A place is accepted if it has either a coordinate point or a non-empty name; it is
        // rejected only when both are missing.
        if (this.from.point == null && StringUtil.isEmpty(this.from.name)) {
            HWLog.info("hw", "NavigationPlanParamWrapperJson getUrl from.point == null && StringUtil.isEmpty(from.name)");
            return null;
        }
        if (this.to.point == null && StringUtil.isEmpty(this.to.name)) {
            HWLog.info("hw", "NavigationPlanParamWrapperJson getUrl to.point == null && StringUtil.isEmpty(to.name)");
            return null;
        }
        // Segments go into the buffer in this order, and every later literal parameter starts with
        // '&' so it chains onto them.
        final StringBuffer sb = new StringBuffer();
        UrlBuilder.appendCity(sb, this.city);
        UrlBuilder.appendFrom(sb, this.from, rt);
        UrlBuilder.appendTo(sb, this.to, rt);
        UrlBuilder.appendTail(sb);
        UrlBuilder.appendFence(sb, this.fenceRadius, this.wayOutIndex);
        UrlBuilder.appendPasses(sb, this.passes, rt);
        UrlBuilder.appendAngle(sb, this.angle, this.mode, this.heading);
        UrlBuilder.appendExtra(sb, this.extraParams);
        UrlBuilder.appendDdfp(sb, MapUtil.getDDFP());
        // The multi flag always appears, as 1 or 0, depending on NaviConfig.isMulti().
        if (NaviConfig.isMulti()) {
            sb.append("&multi=1");
        }
        else {
            sb.append("&multi=0");
        }
        sb.append("&protocol=pb&v=" + ProtocolConstants.RG_PB_VERSION);
        // Only the magnitude of rt is sent, so rt = -3 becomes rt=3, while the signed value is
        // still passed to appendFrom, appendTo and appendPasses.
        sb.append("&rt=" + Math.abs(rt));
        sb.append("&ngFlag=" + OPENING_FLAG);
        // onlylite=1 is added only when NavigationGlobal.isGangAoTai() is true; both branches log
        // the outcome.
        if (NavigationGlobal.isGangAoTai()) {
            sb.append("&onlylite=1");
            HWLog.info("hw", "NavigationPlanParamWrapperJson getUrl gangaotai true");
        }
        else {
            HWLog.info("hw", "NavigationPlanParamWrapperJson getUrl gangaotai false");
        }
        sb.append("&camera_display=1");
        if (ApolloHawaii.MJO_ENABLED) {
            sb.append("&need_mjo=1");
        }
        if (NaviConfig.useVecEnlarge) {
            sb.append("&vector=1");
        }
        else {
            sb.append("&vector=0");
        }
        // park_v is omitted entirely when no driver request is given, rather than sent as 0.
        if (driverRouteParamReq != null) {
            final int parkVersion = this.getParkVersion(driverRouteParamReq.bizType, driverRouteParamReq.orderId);
            sb.append("&park_v=" + parkVersion);
            HWLog.info("park_v", "NavigationPlannerParamWrapperJson--search--isWayout:" + isWayout + " searchType:" + rt + " parkVersion:" + parkVersion);
        }
        // The fixed leading parameters start with '?', so the returned value is a query string to
        // attach to a base address, not a full URL.
        return "?token=YOUR_TOKEN&q=test&strategy=2&fm=1" + sb.toString();
    }
    
    public void setExtraParams(final String extraParams) {
        this.extraParams = extraParams;
    }
    
    public void setHeading(final float heading) {
        this.heading = heading;
    }
    
    public void setMode(final int mode) {
        this.mode = mode;
    }
}
