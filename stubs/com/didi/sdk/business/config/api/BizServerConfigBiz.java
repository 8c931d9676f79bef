// Stand-in for the vendor business config requests: sends a config API callback and logs the answer.
package com.didi.sdk.business.config.api;

import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;

public final class BizServerConfigBiz {
    private BizServerConfigBiz() {
    }

    public static void request(NetParam param) {
        NetRequestManager.getInstance().request(param, new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse response) {
                LogHelper2.getLogger().info("BizServerConfigBiz", "api callback answered errno=" + (response == null ? null : response.errno));
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                LogHelper2.getLogger().info("BizServerConfigBiz", "api callback failed: " + response.errmsg);
            }
        });
    }
}
