// Stand-in for the vendor map SDK's area of interest around a destination.
package com.didi.map.outer.model;

public class DestinationAOI {
}
