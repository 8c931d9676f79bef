// Stand-in for the vendor common-map marker: a position and an icon.
package com.didi.common.map.model;

public class Marker {
    public LatLng position;
    public BitmapDescriptor icon;

    public Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
