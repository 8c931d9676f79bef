// Stand-in for the vendor map SDK's Projection: screen pixels of a coordinate, for a camera at
// the map's centre with a fixed scale (Web Mercator at the map's zoom, 256 px tiles).
package com.didi.map.outer.map;

import android.graphics.Point;

import com.didi.map.outer.model.LatLng;

public class Projection {
    private final DidiMap map;

    Projection(DidiMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        double scale = 256 * Math.pow(2, map.zoom);
        double x = (mercX(latLng.longitude) - mercX(map.center.longitude)) * scale;
        double y = (mercY(latLng.latitude) - mercY(map.center.latitude)) * scale;
        return new Point((int) Math.round(map.width / 2.0 + x), (int) Math.round(map.height / 2.0 + y));
    }

    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
