// Stand-in for the vendor carpool (SFC) SDK's home index answer: data is the home page content.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCIndexResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public String travelId;
    }
}
