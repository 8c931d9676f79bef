// Stand-in for the vendor address SDK's base of server responses: errno 0 is success.
package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HttpResultBase implements Serializable {
    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;
}
