// Stand-in for the vendor push SDK's pay-push listener: parses the received push body with Wire
// into a DriverMsgPayReq and hands it on; a body that is no such message is dropped.
package com.didi.sdk.foundation.push.didi.listener;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.squareup.wire.Wire;

import java.io.IOException;

public abstract class PayDiPushListener implements DiPushListener {
    private final Wire wire = new Wire();

    @Override
    public void onReceive(byte[] data) {
        DriverMsgPayReq msg;
        try {
            msg = wire.parseFrom(data, DriverMsgPayReq.class);
        } catch (IOException e) {
            return;
        }
        handleDriverPayMsg(wire, msg);
    }

    public abstract void handleDriverPayMsg(Wire wire, DriverMsgPayReq msg);
}
