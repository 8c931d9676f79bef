/*
 * Stand-in for the vendor VDR SDK's GeoPoint entity; the callers here only pass it on.
 */
package com.didi.vdr.entity;

public class GeoPoint {
}
