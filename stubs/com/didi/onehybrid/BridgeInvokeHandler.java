// Stand-in for the vendor hybrid engine's bridge handler: gets each call from a page and each
// answer going back to it.
package com.didi.onehybrid;

import com.didi.onehybrid.jsbridge.InvokeMessage;

public interface BridgeInvokeHandler {
    void handleBridgeInvoke(InvokeMessage invokeMessage);

    void sendBridgeResponse(InvokeMessage invokeMessage);
}
