/*
 * Reads and writes the current user's session through the LoginStore singleton as the
 * ILoginStoreApi service. A session counts as valid when the token is non-empty and the uid is
 * above zero. getTicket, getPhone, getCountryCode and getNickname return null when the session is
 * not valid. The token, uid, email, role, user type and login time are returned whatever the
 * session state, and isLogin reads a separate login-state value.
 */
package com.didi.unifylogin.api;

import android.text.TextUtils;

import com.didi.unifylogin.base.net.pojo.response.AllBizStatusData;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginLog;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

@ServiceProvider(ILoginStoreApi.class)
public class LoginStoreApi implements ILoginStoreApi {

    /**
     * Checks a business id in order: an empty token gives false, a uid of 0 or less gives false,
     * and an id of -1 gives true. Any other id uses the stored BizInfo's isLogin. For example,
     * token "t", uid 42 and id 7 with no stored info give true.
     */
    @Override
    public boolean isBizAuthorized(int bizId) {
        if (TextUtils.isEmpty(LoginStore.getInstance().getToken())) {
            LoginLog.log("isBizLogin:" + bizId + ",no login");
            return false;
        }

        // This repeats the test in isTokenValid, written as two steps so that each failure is
        // logged.
        if (LoginStore.getInstance().getUid() <= 0) {
            LoginLog.log("isBizLogin:" + bizId + ",no login");
            return false;
        }

        // -1 only asks whether a login exists at all
        if (bizId == -1) {
            LoginLog.log("isBizLogin:" + bizId + "login");
            return true;
        }

        boolean isAuthorized;
        AllBizStatusData.BizInfo bizInfo = LoginStore.getInstance().getBizInfo(bizId);
        if (bizInfo != null) {
            isAuthorized = bizInfo.isLogin();
            LoginLog.log("isBizLogin bizId:" + bizInfo.getBizId() + ",bizInfo:" + bizInfo.getBizStatus());
        } else {
            // When LoginStore has no entry for the id, the business counts as authorized.
            isAuthorized = true;
            LoginLog.log("isBizLogin bizId:" + bizId + ",bizInfo is null");
        }

        return isAuthorized;
    }

    @Override
    public String getTicket() {
        if (isTokenValid()) {
            return LoginStore.getInstance().getTicket();
        } else {
            return null;
        }
    }

    @Override
    public void setLastPhone(String phone) {
        LoginStore.getInstance().setLastPhone(phone);
    }

    /**
     * Both conditions must hold. For example, token "t" with uid 0 gives false, and an empty token
     * with uid 5 also gives false.
     */
    public boolean isTokenValid() {
        return !TextUtils.isEmpty(LoginStore.getInstance().getToken()) && LoginStore.getInstance().getUid() > 0;
    }

    @Override
    public boolean isLogin() {
        // Only a stored state of exactly 1 counts as logged in. No token or uid check is made, so
        // this can disagree with isTokenValid.
        return LoginStore.getInstance().getLoginState() == 1;
    }

    @Override
    public boolean isAuthorized() {
        return LoginStore.getInstance().isVerified();
    }

    @Override
    public String getPhone() {
        return isTokenValid() ? LoginStore.getInstance().getPhone() : null;
    }

    @Override
    public int getRole() {
        return LoginStore.getInstance().getRole();
    }

    public String getCountryCode() {
        // The country code comes from CountryManager, not LoginStore, and only while the session
        // is valid.
        return isTokenValid() ? CountryManager.getInstance().getCountryCode() : null;
    }

    @Override
    public String getNickname() {
        // Joins the country code and phone with no separator. For example, code "44" and phone
        // "7000" give "447000".
        return isTokenValid() ? getCountryCode() + getPhone() : null;
    }

    @Override
    public String getEmail() {
        return LoginStore.getInstance().getEmail();
    }

    @Override
    public String getToken() {
        return LoginStore.getInstance().getToken();
    }

    @Override
    public String getUid() {
        // Converts the stored number to text without checking the session, so a logged-out store
        // returns its raw uid, such as "0", and never null.
        return String.valueOf(LoginStore.getInstance().getUid());
    }

    @Override
    public long getLoginTime() {
        return LoginStore.getInstance().getLoginTime();
    }

    @Override
    public void saveLoginInfo(String token, String ticket, long uid, int role) {
        // All four values go to LoginStore in one call.
        LoginStore.getInstance().saveLoginInfo(token, ticket, uid, role);
    }

    public String getUserName() {
        return LoginStore.getInstance().getUserName();
    }

    @Override
    public boolean isPhoneBound() {
        // Unlike getPhone, this does not check that the session is valid; it looks only at whether
        // a phone is stored.
        return !TextUtils.isEmpty(LoginStore.getInstance().getPhone());
    }

    @Override
    public String getLastPhone() {
        return LoginStore.getInstance().getLastPhone();
    }

    @Override
    public String getUserType() {
        return LoginStore.getInstance().getUserType();
    }

    @Override
    public int getAuthType(String bindPhone) {
        // The bindPhone argument is passed unchanged to LoginStore, which decides the returned
        // type.
        return LoginStore.getInstance().getAuthType(bindPhone);
    }
}
