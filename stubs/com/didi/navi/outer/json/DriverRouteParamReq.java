// Stand-in for the vendor navigation SDK's driver route request: the order it serves and its
// way points.
package com.didi.navi.outer.json;

public class DriverRouteParamReq {
    public int bizType;
    public String orderId;
    public String cityId;
    public int orderStage;

    public static class WayPoint {
        public double lat;
        public double lng;
        public String name;
    }
}
