// Stand-in for the vendor business SDK's pay-message handler: a pay push's message goes to the
// registered home-message API, which shows it on the home page.
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

import spiloader.ServiceFinder;

public class PayMsgHandler {
    private static final PayMsgHandler INSTANCE = new PayMsgHandler();

    public static PayMsgHandler getInstance() {
        return INSTANCE;
    }

    public void handleDriverPayMsg(DriverMsgPayReq msg) {
        HomeMsgApi api = ServiceFinder.load(HomeMsgApi.class).get();
        if (api != null) {
            api.onPushMessage(msg);
        }
    }
}
