// Stand-in for the vendor map SDK's area of interest around a destination.
package com.didi.map.outer.model;

import java.util.List;

public class DestinationAOI {
    public List<LatLng> points;
}
