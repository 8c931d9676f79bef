/*
 * Stand-in for the vendor VDR SDK's location entity: a fix with its source.
 */
package com.didi.vdr.entity;

public class DidiVDRLocation {
    public double longitude;
    public double latitude;
    public float accuracy;
    public float bearing;
    public float speed;
    public long time;
    public int source;
}
