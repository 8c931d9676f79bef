// Stand-in for the vendor foundation's RPC service contract: the base of every RPC interface, and
// the callback its calls answer through.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T response);

        void onFailure(IOException e);
    }
}
