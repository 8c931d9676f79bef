// Stand-in for the vendor foundation SDK's HTTP RPC client, over OkHttp.
package com.didichuxing.foundation.net.rpc.http;

import okhttp3.OkHttpClient;

public class fifteentlgjolb_2 {
    final OkHttpClient client;

    public fifteentlgjolb_2(OkHttpClient client) {
        this.client = client;
    }

    /** A call for the request, not yet sent. */
    public fifteenfvwqc_2 fifteenwxqrmo(fifteenwzitei_2 request) {
        return new fifteenfvwqc_2(this, request);
    }
}
