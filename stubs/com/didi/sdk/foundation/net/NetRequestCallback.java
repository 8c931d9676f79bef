// Stand-in for the vendor network SDK's request callback.
package com.didi.sdk.foundation.net;

public interface NetRequestCallback<T> {
    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse response);
}
