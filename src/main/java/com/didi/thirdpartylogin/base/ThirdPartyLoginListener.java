package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

public interface ThirdPartyLoginListener {

    /**
     * 登录授权失败
     */
    void onFailure(Exception e);

    /**
     * 授权成功
     * @param token token
     * @param appId appId
     */
    void onAuthSuccess(String token, String appId);

    /**
     * 登录结果成功
     * @param model 登录返回值
     */
    void onSuccess(ThirdPartyLoginResp model);
}
