/*
 * Keeps static, process-wide registries: a list of third-party logins, a one-key login, a log
 * listener and a tracking listener. Providers are added, looked up by name, filtered by isEnabled
 * and removed here, while logMessage and trackEvent route logs and tracking events to whichever
 * listeners are set.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThirdPartyLoginManager {
    public static AbsOneKeyLogin oneKeyLogin;
    /**
     * Null until the first addLogin; may hold duplicates, since addLogin does not check for an
     * existing entry.
     */
    public static List<AbsThirdPartyLoginBase> logins;
    public static ThirdPartyLoginLogListener logListener;
    public static ThirdPartyLoginTrackListener trackListener;

    public static AbsOneKeyLogin getOneKeyLogin(){
        return oneKeyLogin;
    }

    public static void setOneKeyLogin(AbsOneKeyLogin oneKeyLogin) {
        ThirdPartyLoginManager.oneKeyLogin = oneKeyLogin;
    }


    /**
     * 目前是字符串作为key
     */
    public static AbsThirdPartyLoginBase findThirdPartyLogin(String loginType){
        // Matches loginType against getName(), not the loginType field, and returns the first
        // enabled match; a disabled provider with that name is passed over for a later enabled
        // one.
        if(TextUtils.isEmpty(loginType) || logins == null){
            return null;
        }
        for(AbsThirdPartyLoginBase login:logins){
            if(loginType.equals(login.getName()) && login.isEnabled()){
                return login;
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect the registry; null
     * before any addLogin.
     */
    public static List<AbsThirdPartyLoginBase> getLogins(){
        return logins;
    }
    /**
     * 增加第三方登录
     * @param thirdPartyLogin 登录方式
     */
    public static void addLogin(AbsThirdPartyLoginBase thirdPartyLogin) {
        if(thirdPartyLogin == null){
            logMessage("addThirdPartyLogin is null ");
            return;
        }
        if(logins == null){
            logins = new ArrayList<>();
        }
        logMessage("addThirdPartyLogin :" + thirdPartyLogin.getName());
        logins.add(thirdPartyLogin);
    }

    public static void setLogListener(ThirdPartyLoginLogListener listener){
        // Null is ignored, so once set the log listener can be replaced but not cleared.
        if(listener == null){
            return;
        }
        logListener = listener;
    }

    public static void logMessage(String msg){
        if(logListener != null && !TextUtils.isEmpty(msg)){
            logListener.onLog(msg);
        }
    }

    /**
     * 移除配置中关闭的配置
     */
    public static void removeDisabledLogins() {
        if(logins == null || logins.size() <= 0){
            return;
        }
        // Builds a new list rather than removing during iteration, which would make the ArrayList
        // iterator throw ConcurrentModificationException; anyone holding the old list keeps the
        // unfiltered entries.
        List<AbsThirdPartyLoginBase> newLogins = new ArrayList<>();
        for(AbsThirdPartyLoginBase login: ThirdPartyLoginManager.getLogins()){
            if(login.isEnabled()){
                newLogins.add(login);
            }
        }
        ThirdPartyLoginManager.logins = newLogins;
    }

    public static boolean hasEnabledLogin() {
        if(logins == null){
            return false;
        }
        for(AbsThirdPartyLoginBase login: ThirdPartyLoginManager.getLogins()){
            if(login.isEnabled()){
                return true;
            }
        }
        return false;
    }

    public static void removeLogin(AbsThirdPartyLoginBase login) {
        if(logins == null){
            return;
        }
        // Removes the first entry equal to login; does nothing if it is absent.
        logins.remove(login);
    }

    /**
     * 设置埋点监听器
     *
     * @param listener 埋点监听器
     */
    public static void setTrackListener(ThirdPartyLoginTrackListener listener) {
        trackListener = listener;
    }

    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }

    /**
     * 上报错误
     * @param error 错误信息
     * @param login 登录实体
     */
    @Deprecated
    public static void trackError(String error, AbsThirdPartyLoginBase login) {
        if (trackListener == null || login == null || TextUtils.isEmpty(error)) {
            return;
        }
        trackListener.onTrackError(error, login);
    }

    @Deprecated
    public static void legacyTrackNoop(AbsThirdPartyLoginBase login, String from) {

    }

    /**
     * 发送埋点
     * @param login AbsThirdPartyLoginBase
     * @param eventName String 事件名
     * @param trackingStage String 事件阶段
     * @param params Map 埋点参数
     */
    public static void trackEvent(final AbsThirdPartyLoginBase login, final String eventName, final String trackingStage, final Map<String, Object> params) {
        if (trackListener == null || login == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        //异步执行
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the listener again at run time rather than reusing the one checked above;
                // onTrackEvent always runs before onTrackResult for the same event.
                getTrackListener().onTrackEvent(login, eventName, trackingStage, params);
                getTrackListener().onTrackResult(login, eventName, params);
            }
        });
    }
}
