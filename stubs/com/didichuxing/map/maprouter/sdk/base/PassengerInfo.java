// Stand-in for the vendor map-router SDK's passenger: an id, a location and the GPS fix polled for it.
package com.didichuxing.map.maprouter.sdk.base;

import location.RoutePoint;

public class PassengerInfo {
    private final String id;
    private final RoutePoint location;
    private final String name;
    private boolean selected;
    private int type;
    private RoutePoint gpsLocation;

    public PassengerInfo(String id, RoutePoint location, String name) {
        this.id = id;
        this.location = location;
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGpsLocation(RoutePoint gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public RoutePoint getGpsLocation() {
        return gpsLocation;
    }
}
