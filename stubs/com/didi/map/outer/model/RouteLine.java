// Stand-in for the vendor map SDK's route line drawn on the map.
package com.didi.map.outer.model;

import java.util.List;

public class RouteLine {
    public List<LatLng> points;
}
