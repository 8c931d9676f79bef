// Stand-in for the vendor map SDK's route line drawn on the map.
package com.didi.map.outer.model;

public class RouteLine {
}
