/*
 * Plain data holder for one traffic event: its type, reporter, speed, id, description and report
 * time, plus start and end points, each paired with a coordinate index. SHAPE_POINT and SHAPE_LINE
 * are the values defined for shapeType.
 */
package route;

import com.didi.map.core.point.GeoPoint;

public class TrafficEvent {
    public static final int EVENT_UNKNOWN = 0;
    public static final int EVENT_GREEN = 1;
    public static final int EVENT_YELLOW = 2;
    public static final int EVENT_RED = 3;
    public static final int EVENT_LIVER_RED = 4;

    // 事件类型
    public int eventType;

    public int reportUserId;

    public int speed;

    public int eventId;

    // 事件描述
    public String msg;

    public long reportTime;

    public GeoPoint startPoint;

    public int coorStart;

    public int informType;

    public GeoPoint endPoint;

    public int coorEnd;

    // 事件可能有多种形状
    public final static int SHAPE_POINT = 0;

    public final static int SHAPE_LINE = 1;

    public int shapeType;

}
