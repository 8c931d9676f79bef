// Stand-in for the vendor carpool (SFC) SDK's publish-travel answer: data carries the message shown.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCPublishTravelResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public String message;
    }
}
