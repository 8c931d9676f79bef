// Stand-in for the vendor map SDK's polyline options, set by calls under the SDK's short names:
// o points, q line style, y width, d/e/f and fifteenldqzozq the SDK's drawing switches.
package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    public int color;
    public float width;
    public int lineStyle;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean fifteenldqzozq;

    public PolylineOptions o(List<LatLng> points) {
        if (points != null) {
            this.points.addAll(points);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions y(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions q(int lineStyle) {
        this.lineStyle = lineStyle;
        return this;
    }

    public PolylineOptions d(boolean d) {
        this.d = d;
        return this;
    }

    public PolylineOptions e(boolean e) {
        this.e = e;
        return this;
    }

    public PolylineOptions f(boolean f) {
        this.f = f;
        return this;
    }

    public PolylineOptions fifteenldqzozq(boolean value) {
        this.fifteenldqzozq = value;
        return this;
    }
}
