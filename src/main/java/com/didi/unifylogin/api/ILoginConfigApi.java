package com.didi.unifylogin.api;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.unifylogin.listener.LoginListeners;

import java.util.List;
import java.util.Map;

/**
 * Global switches and delegates for the login UI and its network settings. They are applied to
 * shared static configuration, so they should be set before a page is opened.
 */
public interface ILoginConfigApi {

    /**
     * Set the API prefix for the RPC
     * 设置rpc调用api
     */
    void setNetPrefix(String netPrefix);

    /**
     * Set the RPC request host
     */
    void setNetHost(String netHost);

    /**
     * Set the request domain name of the RPC
     * 设置rpc的请求域名
     */
    void setNetDomain(String domain);

    /**
     * Setup protocol
     * 设置协议
     */
    void setLaws(List<Law> laws);

    /**
     * Set the theme style
     * 设置主题样式
     */
    void setThemeStyle(int themeStyle);

    /**
     * Set the color of the button style
     * 设置按钮样式颜色
     */
    @Deprecated
    void setButtonStyle(int buttonStyle);

    /**
     * Whether to display the agreement check
     * 是否显示协议勾选
     */
    void setPrivacyEnabled(boolean show);

    /**
     * Whether to display the button to verify the code by SMS
     * 是否显示通过短信验证码按钮
     */
    void setSmsEnabled(boolean show);

    /**
     * Set whether to show the mailbox login button
     * 设置是否显示邮箱登录按钮
     */
    void setEmailEnabled(boolean show);

    /**
     * Set the country name and code
     * 设置 国家或地区 code
     */
    void setCountryInfo(String countryName, int countryCode);

    /**
     * Set the loginbaseactivitydelegate to listen to the onactivity callback
     * 设置LoginBaseActivityDelegate 监听onActivity 回调
     */
    void setLoginBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate);

    /**
     * Set the header text
     * 设置首页的标题
     */
    void setHeaderText(String headText);

    /**
     * Set up the permission guidance dialog
     * 设置 权限引导弹框
     */
    void setPermissionsDelegate(LoginListeners.GuidePermissionsDelegate delegate);

    /**
     * Set whether to show account security center guide
     * 设置是否显示帐号安全中心引导
     */
    void setGuideEnabled(boolean show);


    /**
     * Set whether you need login title animation
     * 设置是否需要登录标题动画
     */
    void setLoginTitleEnabled(boolean show);


    /**
     * Set the welcome text
     */
    void setWelcomeText(String welcomeText);


    /**
     * Whether to set the skip (leave) button
     * 是否设置 跳过（离开）按钮
     */
    void setSkipAuth(boolean needSkipAuth);



    /**
     * Whether to use SMS login only
     */
    void setSmsLoginOnly(boolean isSmsLoginOnly);


    /**
     * Toggles whether the login page is enabled.
     */
    void setLoginPageEnabled(boolean show);

    /**
     * Set the items to hide
     */
    void setHiddenItems(List<String> items);



    /**
     * Set the login page to display dialog window styles
     * 设置 显示Dialog 或 显示窗口 样式
     */
    void setDialogStyle(int dialogStyle);


    /**
     * Set whether to show the country or region code
     * 设置是否显示国家或地区代码
     */
    void setShowCountryCode(boolean show);


    /**
     * Set the incoming Map for Omega
     * 设置传入的 Map 用于 Omega 埋点
     *
     * @param omegaParams The dictionary of Omega points 埋点字典
     */
    void setOmegaParams(Map<String, Object> omegaParams);


    /**
     * Whether to trigger a custom page
     * 是否触发 自定义页面
     */
    void setCustomEnabled(boolean customEnabled);

    /**
     * Whether to enable face recognition
     * 是否开启人脸识别
     */
    void setFaceEnabled(boolean enabled);


    /**
     * Whether to enable fast login
     * 是否开启快速登录
     */
    void setFastLoginEnabled(boolean enabled);


    /**
     * Whether to display the 返回按钮
     */
    void setBackEnabled(boolean isReturnOpen);

    /**
     * One agreement link shown on the login page: a title, a text color and a URL.
     */
    class Law {

        /**
         * Fields are public and mutable. The NonNull rule is enforced only by create(), not by the
         * constructor.
         */
        @NonNull
        public String title;
        @ColorInt
        public int color;
        @NonNull
        public String url;

        public Law(@NonNull String title, int color, @NonNull String url) {
            this.title = title;
            this.color = color;
            this.url = url;
        }

        /**
         * @param title title Of the agreement 协议Title
         * @param color The text color of the agreement 协议文字颜色
         * @param url   Web address of the protocol 协议网址
         * @return a Law Object, or null if title or url is empty
         */
        @Nullable
        public static Law create(String title, @ColorInt int color, String url) {
            // Rejects null or empty title and url, so callers must check for null before adding
            // the result to a list.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
                return null;
            }
            return new Law(title, color, url);
        }

        /**
         * @return The text color of the protocol 协议文字颜色
         */
        @ColorInt
        public int getColor() {
            return color;
        }

        /**
         * @return Web address of the protocol 协议网址
         */
        @NonNull
        public String getUrl() {
            return url;
        }

        /**
         * @return Title protocol
         * 协议Title
         */
        @NonNull
        public String getTitle() {
            return title;
        }
    }
}
