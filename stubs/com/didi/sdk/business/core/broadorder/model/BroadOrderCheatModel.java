// Stand-in for the vendor broadcast-order SDK's anti-cheat record: how the grab button was touched.
package com.didi.sdk.business.core.broadorder.model;

public class BroadOrderCheatModel {
    public String orderId;
    public float x;
    public float y;
    public float pressure;
    public long downTime;
    public long upTime;
}
