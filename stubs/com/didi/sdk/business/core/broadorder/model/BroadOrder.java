// Stand-in for the vendor broadcast-order SDK's order: one order offered to the driver.
package com.didi.sdk.business.core.broadorder.model;

import com.google.gson.annotations.SerializedName;

public class BroadOrder {
    @SerializedName("oid")
    public String mOid;
    /** How the order reached the driver (4: fetched with the instant order list). */
    public int mPullType;
}
