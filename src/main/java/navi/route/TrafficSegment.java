/*
 * Plain holder for one traffic segment: a status code, plus start and end points, each with an
 * index and a ratio that defaults to zero.
 */
package navi.route;

import com.didi.map.outer.model.LatLng;

public class TrafficSegment {
    public int status;

    public LatLng startPoint;

    public LatLng endPoint;

    public int startIndex;

    public int startRatio = 0;

    public int endIndex;

    public int endRatio = 0;
}
