// Stand-in for the vendor navigation SDK's traffic answer: raw JSON bytes, or lists already parsed.
package com.didi.navi.outer.json;

import java.util.List;

import z9.TrafficStatus;
import z9.TrafficTime;

public class RouteJsonHolder {
    public byte[] data;
    public String charset = "UTF-8";
    public List<TrafficStatus> trafficStatuses;
    public List<TrafficTime> trafficTimes;

    public static class TrafficItem {
        public int coorStart;
        public int coorEnd;
        public int status;
    }
}
