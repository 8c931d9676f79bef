package app.login;

import android.content.Context;

import annotations.SdkEntry;

/**
 * 用于第三方授权登录接口
 */

@SdkEntry
public interface LoginHandler {

    /**
     * 启动授权登录
     *
     */
    void login(Context context, LoginResultCallback callback);
}
