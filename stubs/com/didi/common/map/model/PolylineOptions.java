// Stand-in for the vendor common-map model type PolylineOptions; the empty map takes it and drops it.
package com.didi.common.map.model;

public class PolylineOptions {
}
