/*
 * Exposes the login module's actions through ILoginFunctionApi. Listener registration and removal
 * go straight to static ListenerManager methods. Requests that run a login flow (OTT token,
 * passport server call, wander login, logout, password check, ticket validation, opening the login
 * page) are passed to the IExternalFunction held in a static field. Every instance of the class
 * shares that field, so assigning it redirects all of those requests at once. resetState touches
 * only the country held by CountryManager.
 */
package com.didi.unifylogin.api;

import android.content.Context;

import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.externalfunction.ExternalFunction;
import com.didi.unifylogin.externalfunction.IExternalFunction;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;

import java.util.Map;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * The annotation declares this class as the provider for the ILoginFunctionApi interface in the
 * foundation service library.
 */
@ServiceProvider(ILoginFunctionApi.class)
public class LoginFunctionApi implements ILoginFunctionApi {
    /**
     * The field is public, static and non-final. Whatever it holds when a request method runs is
     * the object that receives the call.
     */
    public static IExternalFunction externalFunction = new ExternalFunction();

    /**
     * Returns the field exactly as it is, with no lazy creation. Every forwarding method below
     * reads it here on each call rather than keeping its own copy.
     */
    public static IExternalFunction getExternalFunction() {
        return externalFunction;
    }

    @Override
    public void addLoginListener(LoginListeners.LoginListener listener) {
        ListenerManager.addLoginListener(listener);
    }

    @Override
    public void requestOttToken(Context context, LoginListeners.OttListener<String> ottListener) {
        // The context and listener are passed on unchanged; the token reaches the caller only
        // through ottListener.
        getExternalFunction().requestOttToken(context, ottListener);
    }

    @Override
    public void removeTokenListener(LoginListeners.TokenListener tokenListener) {
        ListenerManager.removeTokenListener(tokenListener);
    }

    /**
     * Despite the add prefix, this calls ListenerManager.setWhatsAppListener rather than an add
     * method like the other listener registrations.
     */
    @Override
    public void addWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener) {
        ListenerManager.setWhatsAppListener(whatsAppListener);
    }

    @Override
    public void addLoginOutListener(LoginListeners.LoginOutListener listener) {
        ListenerManager.addLoginOutListener(listener);
    }

    @Override
    public void requestPassportServer(Context context, Map<String, Object> params, LoginListeners.PassportServerCallback callback) {
        // The params map is passed by reference, so the caller's map is the one the external
        // function reads.
        getExternalFunction().requestPassportServer(context, params, callback);
    }

    @Override
    public void addTokenListener(LoginListeners.TokenListener tokenListener) {
        ListenerManager.addTokenListener(tokenListener);
    }

    @Override
    public void requestWanderLogin(Context context, LoginListeners.WanderListener wanderListener) {
        getExternalFunction().requestWanderLogin(context, wanderListener);
    }

    @Override
    public void removeLoginListener(LoginListeners.LoginListener listener) {
        ListenerManager.removeLoginListener(listener);
    }

    @Override
    public void logout(Context context) {
        getExternalFunction().logout(context);
    }

    @Override
    public void addBizLoginListener(LoginListeners.BizLoginListener listener) {
        ListenerManager.addBizLoginListener(listener);
    }

    @Override
    public void removeLoginOutListener(LoginListeners.LoginOutListener listener) {
        ListenerManager.removeLoginOutListener(listener);
    }

    @Override
    public void setLoadingViewListener(LoginListeners.LoadingViewListener listener) {
        ListenerManager.setLoadingViewListener(listener);
    }

    @Override
    public void setParamsListener(LoginListeners.GetParamsListener paramsListener) {
        ListenerManager.setParamsListener(paramsListener);
    }

    @Override
    public void verifyPassword(Context context, String ticket, LoginListeners.PasswordVerifyListener verifyListener) {
        // The ticket string is passed on unchanged; the result arrives through verifyListener
        // rather than as a return value.
        getExternalFunction().verifyPassword(context, ticket, verifyListener);
    }

    @Override
    public void setRefreshTicketInvalidListener(LoginListeners.RefreshTicketInvalidListener refreshTicketInvalidListener) {
        ListenerManager.setRefreshTicketInvalidListener(refreshTicketInvalidListener);
    }

    @Override
    public void removeBizLoginListener(LoginListeners.BizLoginListener listener) {
        ListenerManager.removeBizLoginListener(listener);
    }

    @Override
    public void validateTicket(Context context, LoginListeners.ValidateTicketListener listener) {
        getExternalFunction().validateTicket(context, listener);
    }

    @Override
    public void setLoginInterceptor(LoginListeners.LoginInterceptor interceptor) {
        ListenerManager.setLoginInterceptor(interceptor);
    }

    @Override
    public void resetState() {
        // Only the CountryManager country is cleared, set to null. Listeners, stored login data
        // and LoginPreferredConfig flags stay as they are.
        CountryManager.getInstance().setCountry(null);
    }

    @Override
    public void addLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        ListenerManager.addLoginJumpListener(loginJumpListener);
    }

    @Override
    public void removeLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        ListenerManager.removeLoginJumpListener(loginJumpListener);
    }

    @Override
    public void openLoginPage(Context context) {
        getExternalFunction().openLoginPage(context);
    }

    @Override
    public void setCustomStateFragment(LoginListeners.CustomStateFragment fragment) {
        ListenerManager.setCustomStateFragment(fragment);
    }
}
