// Stand-in for the vendor payment-sign SDK's request parameters.
package com.didi.payment.sign.sdk.open.param;

public class SignParam {
    public int channelId;
    public int bindType;
    public String callBackParams;
}
