// Stand-in for the vendor map SDK's compass icons: the dial and its four letters.
package com.didi.map.outer.model;

public class CompassDescriptor {
    public final MapDescriptor compass;
    public final MapDescriptor north;
    public final MapDescriptor south;
    public final MapDescriptor east;
    public final MapDescriptor west;

    public CompassDescriptor(MapDescriptor compass, MapDescriptor north, MapDescriptor south, MapDescriptor east, MapDescriptor west) {
        this.compass = compass;
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }
}
