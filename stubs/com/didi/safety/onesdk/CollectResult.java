// Stand-in for the vendor safety OneSDK's result handed back to the business.
package com.didi.safety.onesdk;

import com.didi.safety.onesdk.biometric.AUTHENTICATION_TYPE;

import org.json.JSONObject;

public class CollectResult {
    public final int code;
    public final String message;
    public final JSONObject extra;
    public String oneId;
    public String source;
    public String processType;
    public AUTHENTICATION_TYPE authenticationType;

    public CollectResult(int code, String message, JSONObject extra) {
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }
}
