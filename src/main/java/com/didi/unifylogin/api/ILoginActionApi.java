package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.unifylogin.listener.LoginListeners;

import java.util.Map;

/**
 * Entry points that open login-related pages. The listener arguments receive the result of the
 * page being opened.
 */
public interface ILoginActionApi {

    /**
     * Start the login page
     * 启动登录页面
     */
    void startLogin(@NonNull Context context);

    /**
     * Start the verification code page
     * @param listener verification code listener
     */
    void startVerifyCode(@NonNull Context context, String phoneNumber, Map<String, Object> params,
                         LoginListeners.VerifyCodeListener listener);

    /**
     * Logout interface
     * 退出登出接口
     */
    void logout(Context context);

    /**
     * Start the cancel account page
     * 开始注销账号 页面
     *
     * @param context    context 上下文context
     * @param listener   cancel account listener
     */
    void startCancelAcc(@NonNull Context context,LoginListeners.CancelAccFinishListener listener);

    /**
     * Start the login page for biz
     * @param  bizId    login biz id
     */
    void startBizLogin(Context context, int bizId);


    /**
     * Start set Password
     * 开始设置密码
     * @param listener - The listener of set Password listener 设置密码监听
     */
    void startSetPassword(@NonNull Context context, LoginListeners.ModifyPasswordListener listener);

    /**
     * Opens the page for third-party account settings.
     */
    void startThirdPartySet(@NonNull Context context);


    /**
     * mfaScene and verifySessionId are passed through to the multi-factor page as intent extras.
     */
    void startMultiFactorAuth(@NonNull Context context, int mfaScene, String verifySessionId, LoginListeners.MultiFactorListener listener);


    /**
     * 启动登录，结果通过 onActivityResult 返回(Activity）
     *
     * @param activity          activity本体
     * @param loginRequestCode  登录标识
     */
    @Deprecated
    void startLoginForActivityResult(@NonNull Activity activity, int loginRequestCode);


    /**
     * Start the page that binds the phone number
     * 开始绑定手机号页面
     *
     * @param - listener The listener of setting phone listener 设置手机号监听
     */
    void startSetCell(@NonNull Context context, LoginListeners.SetCellListener listener);

    /**
     * Start the mailbox binding page
     * 开始绑定邮箱页面
     *
     * @param listener The listener of binding mailbox 绑定邮箱监听
     */
    void startSetEmail(@NonNull Context context, LoginListeners.ModifyEmailListener listener);

    /**
     * Start the login page with the given page state
     *
     * @param state value from LoginState.class
     *              从状态（登录页面状态）里面取值
     */
    void startLoginWithState(@NonNull Context context, int state);


    /**
     * 启动登录，结果通过 onActivityResult 返回(Fragment）
     */
    @Deprecated
    void startLoginForFragmentResult(@NonNull Fragment fragment, int loginRequestCode);


}
