// Stand-in for the vendor navigation SDK's native car engine (JNI). Only the point-to-route matching is here, done in Java.
package com.didi.hawiinav.core.engine.car;

import android.graphics.Point;

import java.util.List;

import routematch.RouteDetail;

public class PassengerCarEngineJNI {
    /**
     * Matches point to the polyline points: detail gets the index of the segment start nearest to
     * it (prePointIndex, -1 for fewer than two points), the distance along that segment to the
     * foot of the perpendicular (shapeOffset) and the distance from the line.
     */
    public static void matchWithPointToSection(List<Point> points, Point point, RouteDetail detail) {
        detail.prePointIndex = -1;
        double best = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            Point a = points.get(i);
            Point b = points.get(i + 1);
            double dx = b.x - a.x;
            double dy = b.y - a.y;
            double len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((point.x - a.x) * dx + (point.y - a.y) * dy) / len2));
            double px = a.x + t * dx - point.x;
            double py = a.y + t * dy - point.y;
            double d = Math.sqrt(px * px + py * py);
            if (d < best) {
                best = d;
                detail.prePointIndex = i;
                detail.shapeOffset = t * Math.sqrt(len2);
                detail.distance = d;
            }
        }
    }
}
