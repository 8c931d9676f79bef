/*
 * Describes one pass-through waypoint: the place, whether it is attached, its type, source and
 * city, two corner points and a scale level. The constants give the two attach states and a cap of
 * 5 points.
 */
package app.navi;

import com.didi.map.core.point.GeoPoint;

import route.RoutePlace;

public class PassPointInfo {
    public static final byte PASS_ATTACHED = 0;
    public static final byte PASS_UNATTACH = 1;
    public static final int MAX_PASS_COUNT = 5;

    /** 途经点 */
    public RoutePlace pass;
    /** 状态 */
    public byte passTag;
    /** 类型 */
    public int passType = 1;
    /** 来源 */
    public int passSourceType;
    /** 所在城市 */
    public String passCity = "";
    public GeoPoint tl;
    public GeoPoint br;
    public int scaleLevel;

    public PassPointInfo() {
    }

    /**
     * Stores the result of place.getPlace() rather than the argument itself, and marks the point
     * as attached.
     */
    public PassPointInfo(RoutePlace place) {
        pass = place.getPlace();
        passTag = PASS_ATTACHED;
    }
}
