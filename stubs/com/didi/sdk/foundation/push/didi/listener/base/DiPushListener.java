// Stand-in for the vendor push SDK's listener contract: the SDK hands each received push body to
// the listeners registered under this interface.
package com.didi.sdk.foundation.push.didi.listener.base;

public interface DiPushListener {
    void onReceive(byte[] data);
}
