// Stand-in for the vendor hybrid share module (the WeChat share service, not rebuilt): reports
// whether sharing could start, which needs WeChat installed.
package com.didi.sdk.foundation.hybrid.module;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.didi.sdk.foundation.hybrid.view.HybridView;

import org.json.JSONObject;

import bridge.JsCallback;

public class ShareModule {
    private final HybridView container;

    public ShareModule(HybridView container) {
        this.container = container;
    }

    public void shareToWechat(JSONObject params, JsCallback callback) throws Exception {
        Activity activity = container.getActivity();
        boolean installed = false;
        if (activity != null) {
            try {
                activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (callback != null) {
            callback.onCallBack(new JSONObject().put("errno", installed ? 0 : 1)
                    .put("errmsg", installed ? "" : "wechat not installed"));
        }
    }
}
