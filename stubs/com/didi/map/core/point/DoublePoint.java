// Stand-in for the vendor map SDK's point in screen or plane coordinates.
package com.didi.map.core.point;

public class DoublePoint {
}
