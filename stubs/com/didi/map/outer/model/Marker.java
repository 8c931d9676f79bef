// Stand-in for the vendor map SDK's marker on the map; removing it takes it off its map.
package com.didi.map.outer.model;

import android.graphics.PointF;

import com.didi.map.outer.map.DidiMap;

public class Marker implements Overlay {
    public final DidiMap map;
    public final MarkerOptions options;
    public boolean clickable;
    public boolean visible;

    public Marker(DidiMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.clickable = options.clickable;
        this.visible = options.visible;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public void remove() {
        map.removeMarker(this);
    }

    private DidiMap.OnMarkerClickListener clickListener;

    public MarkerOptions getOptions() {
        return options;
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public void setIcon(MapDescriptor icon) {
        options.icon(icon);
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
    }

    public void setZIndex(int zIndex) {
        options.zIndex(zIndex);
    }

    /** Screen offset of the marker from its anchor, in pixels; none here. */
    public PointF getOffset() {
        return new PointF();
    }

    public void setOnClickListener(DidiMap.OnMarkerClickListener listener) {
        this.clickListener = listener;
    }

    /** A tap on this marker, as the map reports it. */
    public boolean performClick() {
        return clickListener != null && clickListener.onMarkerClick(this);
    }

    /** No info window is drawn here. */
    public void hideInfoWindow() {
    }
}
