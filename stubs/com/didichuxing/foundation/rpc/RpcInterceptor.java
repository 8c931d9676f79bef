// Stand-in for the vendor foundation's RPC interceptor: one step of a request chain, which may
// change the request and hands it on through the chain.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcInterceptor<Req, Res> {

    Res intercept(RpcChain<Req, Res> chain) throws IOException;

    interface RpcChain<Req, Res> {

        Req getRequest();

        /** Hands the request to the rest of the chain and returns its response. */
        Res proceed(Req request) throws IOException;
    }
}
