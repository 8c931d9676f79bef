/*
 * Base for a pluggable third-party login provider: subclasses implement login and activity-result
 * handling, then report through notifyAuthSuccess or notifyFailure, which log the outcome via
 * ThirdPartyLoginManager and pass it to the listener once.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

public abstract class AbsThirdPartyLoginBase {

    public AbsThirdPartyLoginBase(String loginType){
        this.loginType = loginType;
    }

    public ThirdPartyLoginListener listener = null;
    public int status;
    public String loginType;
    public String appId;


    public abstract String getName();
    public abstract String getPlatform();

    public abstract void login(Activity activity,ThirdPartyLoginListener listener);
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void notifyFailure(final Exception error){
        log(getName()+"获取失败"+(error==null?"":error.toString()));
        if(listener!=null){
            listener.onFailure(error);
            // Clearing the listener means any later notify of either kind is only logged, not
            // delivered, until a new listener is set.
            listener=null;//防止重复回调
        }
    }


    /**
     * ThirdPartyLoginManager skips or filters out providers that override this to return false.
     */
    public boolean isEnabled(){
        return true;
    }

    public boolean isOneKeyLogin(){
        return false;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void notifyAuthSuccess(String token, String appId) {
        log(getName()+"获取成功");
        if(listener!=null){
            listener.onAuthSuccess(token,appId);
            listener=null;//防止重复回调
        }
    }
    /**
     * 主要是为了打印日志
     */
    public void log(String msg){
        ThirdPartyLoginManager.logMessage(msg);
    }

}
