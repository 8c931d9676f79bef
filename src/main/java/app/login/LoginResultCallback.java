package app.login;

import annotations.SdkEntry;

/**
 * 用于第三方授权登录返回
 */
@SdkEntry
public interface LoginResultCallback {
    /**
     * 处理授登录结果
     * @param resultData 授权结果，json格式，包含code
     */
    void onResult(String resultData);
}
