// Stand-in for the vendor network SDK's response base: errno 0 is success.
package com.didi.sdk.foundation.net;

public class BaseNetResponse {
    public int errno;
    public String errmsg;
}
