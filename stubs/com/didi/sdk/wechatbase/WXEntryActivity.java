// Stand-in for the vendor's WeChat callback screen: hands the WeChat request or response it is
// started with to the app's auth facade.
package com.didi.sdk.wechatbase;

import android.os.Bundle;

import com.didi.sdk.business.view.BaseRawActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import auth.AuthSdkFacade;

public class WXEntryActivity extends BaseRawActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        AuthSdkFacade.onReq(req, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        AuthSdkFacade.onResp(resp, this);
    }
}
