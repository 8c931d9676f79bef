package com.didi.unifylogin.api;

import com.didi.unifylogin.externalfunction.IExternalFunction;
import com.didi.unifylogin.listener.LoginListeners;

/**
 * Registration point for login lifecycle callbacks. Each add call should be paired with a matching
 * remove so listeners are not left registered after their owner is gone.
 */
public interface ILoginFunctionApi extends IExternalFunction {


    /**
     * 添加 登录或登出 监听
     *
     * @param loginListener 登录状态监听
     */
    void addLoginOutListener(LoginListeners.LoginOutListener loginListener);

    /**
     * 添加 登录 监听
     *
     * @param loginListener 登录状态监听
     */
    void addLoginListener(LoginListeners.LoginListener loginListener);

    /**
     * 添加 业务登录 监听
     *
     * @param bizloginListener 登录状态监听
     */

    void addBizLoginListener(LoginListeners.BizLoginListener bizloginListener);

    /**
     * 添加 WhatsApp 监听
     */
    void addWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener);


    /**
     * 添加 tokenListener 监听
     */
    void addTokenListener(LoginListeners.TokenListener tokenListener);

    /**
     * add Login Jump Listener 添加 登录页面监听
     */
    void addLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener);

    /**
     * remove Login Jump Listener 删除 登录页面监听
     */
    void removeLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener);

    /**
     * Remove Login Out Listener
     */
    void removeLoginOutListener(LoginListeners.LoginOutListener loginOutListener);

    /**
     * Remove BizLogin Listener
     * 移除业务登录Listener
     */
    void removeBizLoginListener(LoginListeners.BizLoginListener bizLoginListener);

    /**
     * Remove Token Listener
     * 移除Token Listener
     */
    void removeTokenListener(LoginListeners.TokenListener tokenListener);

    /**
     * Remove Login Listener
     * 清除登录监听
     *
     * @param loginListener 登录状态监听
     */
    void removeLoginListener(LoginListeners.LoginListener loginListener);

    /**
     * Set GetParamsListener Listener
     * 设置获取参数Listener
     */
    void setParamsListener(LoginListeners.GetParamsListener getParamsListener);

    /**
     * Set RefreshTicketInvalid Listener
     * 设置刷新Ticket Listener 监听
     */
    void setRefreshTicketInvalidListener(LoginListeners.RefreshTicketInvalidListener refreshTicketInvalidListener);

    /**
     * Set LoadingViewListener Listener
     * 设置Loading Listener 监听
     */
    void setLoadingViewListener(LoginListeners.LoadingViewListener setLoadingViewListener);

    /**
     * Login interceptor
     * 设置登录拦截器
     */
    void setLoginInterceptor(LoginListeners.LoginInterceptor loginInterceptor);

    /**
     * Reset the state
     * 重置状态
     */
    void resetState();

    /**
     * Set a custom default page
     * 设置自定义默认页面
     *
     * @param customStateFragment The new default home page
     *                             新的默认首页
     */
    void setCustomStateFragment(LoginListeners.CustomStateFragment customStateFragment);
}
