// Stand-in for the vendor map SDK's map: keeps the markers added to it; nothing is drawn here.
package com.didi.map.outer.map;

import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.fifteenzmzfcxtl_2;

import java.util.ArrayList;
import java.util.List;

public class DidiMap {
    public final List<Marker> markers = new ArrayList<>();

    public synchronized Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public synchronized void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public synchronized List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public interface CameraListener {
    }

    /** Gesture callbacks of the map; some keep the SDK's scrambled names. */
    public interface MapGestureListener {
        boolean fifteenwzitei(float x, float y);

        boolean onSingleTap(float x, float y);

        boolean fifteenslwemy(PointF startPoint, PointF endPoint, double distanceX, double distanceY);

        boolean fifteentlgjolb(float x, float y);

        boolean fifteengovbbsqe(float x, float y);

        boolean fifteenzdjpcrwm(float x);

        boolean fifteenfqjmdo(float x, float y);

        boolean fifteenfvwqc(PointF startPoint, PointF endPoint, float distanceRatio);

        boolean fifteenptduecpz(float factorRatio);

        boolean fifteenldqzozq();

        boolean fifteenhmkhuhy();

        boolean onLongPress(float x, float y);

        boolean onUp(float x,float y);

        boolean onFling(float velocityX, float velocityY);

        void onMapStable();

        boolean onDown(float x, float y);

        boolean onScroll(float distanceX, float distanceY);

        boolean onDoubleTap(float x, float y);
    }

    /** An area of the screen that map elements keep clear of. */
    public static class ViewBounds {
        public Rect rect;
    }

    /** The camera the projection works from, and the map's size on screen in pixels. */
    LatLng center = new LatLng(0, 0);
    double zoom = 16;
    int width;
    int height;

    public Projection getProjection() {
        return new Projection(this);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final List<fifteenzmzfcxtl_2> polylines = new ArrayList<>();

    /** Adds a polyline drawn from the options. */
    public synchronized fifteenzmzfcxtl_2 h0(PolylineOptions options) {
        fifteenzmzfcxtl_2 polyline = new fifteenzmzfcxtl_2(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public synchronized void removePolyline(fifteenzmzfcxtl_2 polyline) {
        polylines.remove(polyline);
    }

    /** The camera's zoom level, whole levels. */
    public int E() {
        return (int) zoom;
    }
}
