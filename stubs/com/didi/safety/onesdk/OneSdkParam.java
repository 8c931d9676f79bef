// Stand-in for the vendor safety OneSDK's launch parameters.
package com.didi.safety.onesdk;

import java.util.List;

public class OneSdkParam {
    public BIZ_TYPE bizType;
    public int bizCode;
    public String oneId;
    public String token;
    public String host;
    public String locale;
    public int style;
    public int secBizCode;
    public List<String> cardArray;
    public boolean cameraPermissionBackloaded;
}
