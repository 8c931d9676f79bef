// Stand-in for the vendor's eID reader (an NFC device, not here): every start answers that the
// reader could not be set up.
package com.didichuxing.security.packeid;

import org.json.JSONObject;

import eid.EidRequest;
import result.ResultCode;

public class EidLauncher {
    public interface Callback {
        void onResult(ResultCode msg, JSONObject data);
    }

    public static void start(EidRequest request, Callback callback) {
        callback.onResult(ResultCode.EID_INIT_FAIL, null);
    }
}
