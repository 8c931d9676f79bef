package navigation;

import android.graphics.Point;

import com.didi.hawiinav.core.engine.car.PassengerCarEngineJNI;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;

import java.util.List;

import coord.CoordUtils;
import routematch.RouteDetail;

/**
 * An icon on a route (toll gate, traffic light): where it lies along the route and its marker.
 */
public class RouteIcon {
    public final LatLng position;
    public Marker marker;
    /**
     * -1 until setPoints finds a match for the icon.
     */
    public int pointIndex = -1;
    public double offset;
    public double segmentLength;

    public RouteIcon(LatLng position) {
        this.position = position;
    }

    /** Matches the icon to the route points (Mercator metres): its segment, offset and the segment length. */
    public RouteIcon setPoints(List<Point> points) {
        RouteDetail detail = new RouteDetail();
        PassengerCarEngineJNI.matchWithPointToSection(points, CoordUtils.toPoint(position), detail);
        pointIndex = detail.prePointIndex;
        offset = detail.shapeOffset;
        // Only a matched icon gets a segment length; a negative index leaves segmentLength as it
        // was.
        if (pointIndex >= 0) {
            Point a = points.get(pointIndex);
            // The matched point needs a successor in points for this segment to exist.
            Point b = points.get(pointIndex + 1);
            // In the points' own units: a segment from (0,0) to (3,4) gives 5.
            segmentLength = Math.hypot(b.x - a.x, b.y - a.y);
        }
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    public double getOffset() {
        return offset;
    }

    public double getSegmentLength() {
        return segmentLength;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /** Takes the icon's marker off the map, when it has one. */
    public void remove() {
        if (marker != null) {
            marker.remove();
            // Cleared so that a second remove does nothing.
            marker = null;
        }
    }
}
