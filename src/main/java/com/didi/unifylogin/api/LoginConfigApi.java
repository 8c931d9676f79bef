package com.didi.unifylogin.api;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.LoginNetConstants;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.LoginOmegaUtil;

import java.util.List;
import java.util.Map;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * Implements ILoginConfigApi by forwarding to LoginPreferredConfig, LoginNetConstants and
 * ListenerManager.
 */
@ServiceProvider(ILoginConfigApi.class)
public class LoginConfigApi implements ILoginConfigApi {

    /**
     * 按钮颜色 灰色
     */
    public static final int GRAY_BUTTON = 0;
    /**
     * 按钮颜色 橙色
     */
    public static final int ORANGE_BUTTON = 1;
    /**
     * 按钮颜色 橙色渐变
     */
    public static final int ORANGE_GRADUAL_BUTTON = 2;

    /**
     * 按钮颜色 一键登录 紫色
     */
    public static final int ONE_KEY_PURPLR_BUTTON = 3;


    /**
     * 按钮颜色 一键登录 粉色
     */
    public static final int ONE_KEY_PINK_BUTTON = 4;

    /**
     * Set up the policy
     */
    @Override
    public void setLaws(List<ILoginConfigApi.Law> laws) {
        LoginPreferredConfig.setLaws(laws);
    }

    /**
     * Set the API prefix for the RPC
     * 设置rpc的API
     */
    @Override
    public void setNetPrefix(String netPrefix) {
        LoginNetConstants.setNetPrefix(netPrefix);
    }

    /**
     * Set the RPC request host
     */
    @Override
    public void setNetHost(String host) {
        LoginNetConstants.setNetHost(host);
    }

    /**
     * Set the theme style
     * 设置主题样式
     */
    @Override
    public void setThemeStyle(int themeStyle) {
        LoginPreferredConfig.setThemeStyle(themeStyle);
    }

    /**
     * Set the color of the button style
     * 设置按钮样式颜色
     */
    @Override
    public void setButtonStyle(int buttonStyle) {
        // A negative value is ignored and leaves the current theme as it is. An unknown
        // non-negative value falls back to the gray style.
        if (buttonStyle > -1) {
            switch (buttonStyle) {
                case ORANGE_BUTTON:
                    setThemeStyle(R.style.LoginStyleOrange);
                    break;
                case GRAY_BUTTON:
                    setThemeStyle(R.style.OneLoginStyle);
                    break;
                case ORANGE_GRADUAL_BUTTON:
                    setThemeStyle(R.style.LoginStyleGeradualOrange);
                    break;
                case ONE_KEY_PURPLR_BUTTON:
                    setThemeStyle(R.style.DOneKeyLoginStyle);
                    break;
                case ONE_KEY_PINK_BUTTON:
                    setThemeStyle(R.style.POneKeyLoginStyle);
                    break;
                default:
                    setThemeStyle(R.style.OneLoginStyle);
                    break;
            }
        }
    }

    /**
     * Whether to display the agreement check
     * 是否显示协议勾选
     */
    @Override
    public void setPrivacyEnabled(boolean enable) {
        LoginPreferredConfig.setPrivacyEnabled(enable);
    }

    /**
     * Whether to display the button to verify the code by SMS
     * 是否显示 通过短信验证码按钮
     */
    @Override
    public void setSmsEnabled(boolean enable) {
        LoginPreferredConfig.setSmsEnabled(enable);
    }

    /**
     * Set whether to show the mailbox login button
     * 设置是否显示邮箱登录按钮
     */
    @Override
    public void setEmailEnabled(boolean enable) {
        LoginPreferredConfig.setEmailEnabled(enable);
    }

    /**
     * Set whether to show account security center guide
     * 设置是否显示帐号安全中心引导
     */
    @Override
    public void setGuideEnabled(boolean enable) {
        LoginPreferredConfig.setGuideEnabled(enable);
    }

    /**
     * Set the country or region code
     * 设置 国家或地区 code
     */
    @Override
    public void setCountryInfo(String name, int code) {
        LoginPreferredConfig.setCountryInfo(name, code);
    }

    /**
     * Set the LoginBaseActivityDelegate to listen for onActivity callbacks
     * 设置LoginBaseActivityDelegate 监听onActivity 回调
     */
    @Override
    public void setLoginBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate delegate) {
        ListenerManager.setLoginBaseActivityDelegate(delegate);
    }

    /**
     * Set the Home page Title; empty text is ignored
     * 设置首页的标题
     */
    @Override
    public void setHeaderText(String headerText) {
        // Null or empty text is ignored, so a header that has been set cannot be cleared this way.
        if (TextUtil.isEmpty(headerText))
            return;
        LoginPreferredConfig.setHeaderText(headerText);
    }

    /**
     * Set up the permission guidance dialog
     * 设置 权限引导弹框
     */
    @Override
    public void setPermissionsDelegate(LoginListeners.GuidePermissionsDelegate permissionsDelegate) {
        ListenerManager.setGuidePermissionsDelegate(permissionsDelegate);
    }

    /**
     * Set whether you need animation
     * 设置 是否需要 带有动画
     */
    @Override
    public void setLoginTitleEnabled(boolean enable) {
        LoginPreferredConfig.setLoginTitleEnabled(enable);
    }

    /**
     * Set the login domain name
     * 设置域名
     */
    @Override
    public void setNetDomain(String netDomain) {
        LoginNetConstants.setNetDomain(netDomain);
    }


    /**
     * Set the welcome text
     */
    @Override
    public void setWelcomeText(String welcomeText) {
        LoginPreferredConfig.setWelcomeText(welcomeText);
    }

    /**
     * Whether to set the skip (leave) button
     * 是否 安全验证  开关
     */
    @Override
    public void setSkipAuth(boolean needSkipAuth) {
        LoginPreferredConfig.setSkipVerify(needSkipAuth);
    }

    /**
     * Whether to use SMS login only
     */
    @Override
    public void setSmsLoginOnly(boolean smsLoginOnly) {
        LoginPreferredConfig.setSmsLoginOnly(smsLoginOnly);
    }

    @Override
    public void setLoginPageEnabled(boolean enabled) {
        LoginPreferredConfig.setLoginPageEnabled(enabled);
    }

    /**
     * Set the items to hide
     */
    @Override
    public void setHiddenItems(List<String> items) {
        LoginPreferredConfig.setHiddenItems(items);
    }

    /**
     * Set the login page to display the dialog window style
     * 设置 显示Dialog 或 显示窗口 样式
     */
    @Override
    public void setDialogStyle(int dialogStyle) {
        LoginPreferredConfig.setDialogStyle(dialogStyle);
    }

    /**
     * Whether to trigger a custom page
     * 是否触发 自定义页面
     */
    @Override
    public void setCustomEnabled(boolean customEnabled) {
        LoginPreferredConfig.setCustomEnabled(customEnabled);
    }

    /**
     * Set the dictionary of Omega points; null is ignored
     * 设置 Omega 埋点 字典
     */
    @Override
    public void setOmegaParams(Map<String, Object> params) {
        // A null map is ignored and leaves the existing parameters in place.
        if (params != null) {
            LoginOmegaUtil.setParams(params);
        }
    }


    /**
     * Whether to enable face recognition
     * 是否开启人脸识别
     */
    @Override
    public void setFaceEnabled(boolean enabled) {
        LoginPreferredConfig.setFaceEnabled(enabled);
    }

    /**
     * Whether to enable fast login
     * 是否开启快速登录
     */
    @Override
    public void setFastLoginEnabled(boolean enabled) {
        LoginPreferredConfig.setFastLoginEnabled(enabled);
    }

    /**
     * Whether to show The Country region number 是否显示区号
     * @param showCountryCode true: 显示  false: 隐藏
     */
    @Override
    public void setShowCountryCode(boolean showCountryCode) {
        LoginPreferredConfig.setShowCountryCode(showCountryCode);
    }

    /**
     * Whether to display the back button
     * 是否显示 返回按钮
     */
    @Override
    public void setBackEnabled(boolean isReturnOpen) {
        LoginPreferredConfig.setBackEnabled(isReturnOpen);
    }

    /**
     * This static setter is not part of the interface, so it must be called on this class
     * directly.
     */
    public static void setTextAdapter(LoginTextAdapter adapter) {
        LoginPreferredConfig.setTextAdapter(adapter);
    }




}
