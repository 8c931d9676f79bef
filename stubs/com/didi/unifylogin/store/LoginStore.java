// Stand-in for the vendor login SDK's session store: holds the login session of this process
// (token, ticket, uid, role, phones, biz states) in memory; a saved session's token goes to the
// token listeners.
package com.didi.unifylogin.store;

import android.util.SparseArray;

import com.didi.unifylogin.base.net.pojo.response.AllBizStatusData;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;

public class LoginStore {
    private static final LoginStore INSTANCE = new LoginStore();

    private String token;
    private String ticket;
    private long uid;
    private int role;
    private long loginTime;
    private int loginState;
    private boolean verified;
    private String phone;
    private String lastPhone;
    private String email;
    private String userName;
    private String userType;
    private int bizId;
    private final SparseArray<AllBizStatusData.BizInfo> bizInfos = new SparseArray<>();
    private final java.util.Map<String, Integer> authTypes = new java.util.HashMap<>();

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    public synchronized void saveLoginInfo(String token, String ticket, long uid, int role) {
        this.token = token;
        this.ticket = ticket;
        this.uid = uid;
        this.role = role;
        this.loginTime = System.currentTimeMillis();
        this.loginState = 1;
        for (LoginListeners.TokenListener listener : ListenerManager.getTokenListeners()) {
            listener.onTokenChange(token);
        }
    }

    public synchronized void clear() {
        token = null;
        ticket = null;
        uid = 0;
        role = 0;
        loginTime = 0;
        loginState = 0;
        verified = false;
        phone = null;
        email = null;
        userName = null;
        userType = null;
        bizInfos.clear();
        authTypes.clear();
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized String getTicket() {
        return ticket;
    }

    public synchronized long getUid() {
        return uid;
    }

    public synchronized int getRole() {
        return role;
    }

    public synchronized long getLoginTime() {
        return loginTime;
    }

    public synchronized int getLoginState() {
        return loginState;
    }

    public synchronized boolean isVerified() {
        return verified;
    }

    public synchronized String getPhone() {
        return phone;
    }

    public synchronized String getLastPhone() {
        return lastPhone;
    }

    public synchronized void setLastPhone(String lastPhone) {
        this.lastPhone = lastPhone;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getUserName() {
        return userName;
    }

    public synchronized String getUserType() {
        return userType;
    }

    public synchronized int getBizId() {
        return bizId;
    }

    public synchronized void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public synchronized AllBizStatusData.BizInfo getBizInfo(int bizId) {
        return bizInfos.get(bizId);
    }

    public synchronized void putBizInfo(AllBizStatusData.BizInfo bizInfo) {
        bizInfos.put(bizInfo.getBizId(), bizInfo);
    }

    public synchronized int getAuthType(String bindPhone) {
        Integer type = authTypes.get(bindPhone);
        return type == null ? 0 : type;
    }

    public void setKeepLoginState(boolean keep) {
    }
}
