// Stand-in for the vendor map SDK's section of a route line between two point indexes.
package com.didi.map.outer.model;

public class RoadSection {
}
