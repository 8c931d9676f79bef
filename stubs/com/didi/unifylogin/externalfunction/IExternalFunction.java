// Stand-in for the vendor login SDK's external-function contract: the server requests the login
// API forwards (ott token, passport, wander login, password check, ticket check, logout).
package com.didi.unifylogin.externalfunction;

import android.content.Context;

import com.didi.unifylogin.listener.LoginListeners;

import java.util.Map;

public interface IExternalFunction {

    void requestOttToken(Context context, LoginListeners.OttListener<String> ottListener);

    void requestPassportServer(Context context, Map<String, Object> params, LoginListeners.PassportServerCallback callback);

    void requestWanderLogin(Context context, LoginListeners.WanderListener wanderListener);

    void logout(Context context);

    void verifyPassword(Context context, String ticket, LoginListeners.PasswordVerifyListener verifyListener);

    void validateTicket(Context context, LoginListeners.ValidateTicketListener listener);

    void openLoginPage(Context context);
}
