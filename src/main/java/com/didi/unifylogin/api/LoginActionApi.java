/*
 * Carries out the login module's public actions by starting its activities and, for most of them,
 * storing the caller's listener in ListenerManager for that screen. Any launch from a Context that
 * is not an Activity adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity
 * from outside an activity. launchActivity applies that rule for the launches that need no extras.
 * The two deprecated result-based methods skip the flag and return the outcome through
 * onActivityResult instead of a listener.
 */
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.unifylogin.entrance.BizAuthorActivity;
import com.didi.unifylogin.entrance.CancelActivity;
import com.didi.unifylogin.entrance.MultiFactorAuthActivity;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.entrance.SetEmailActivity;
import com.didi.unifylogin.entrance.SetPhoneActivity;
import com.didi.unifylogin.entrance.SetPwdActivity;
import com.didi.unifylogin.entrance.ThirdPartySetActivity;
import com.didi.unifylogin.entrance.VerifyCodeActivity;
import com.didi.unifylogin.externalfunction.LoginOutManager;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginLog;
import com.didi.unifylogin.utils.LoginOmegaUtil;
import com.didi.unifylogin.utils.LoginState;

import java.util.Map;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

@ServiceProvider(ILoginActionApi.class)
public class LoginActionApi implements ILoginActionApi {

    @Override
    public void startLogin(@NonNull Context context) {
        Intent intent = new Intent(context, OneLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void startVerifyCode(@NonNull Context context, String phoneNumber, Map<String, Object> params,
                                LoginListeners.VerifyCodeListener listener) {
        // The listener, the phone number and the Omega params are all stored before the
        // verify-code screen is launched.
        ListenerManager.setVerifyCodeListener(listener);
        LoginThirdApi.setPhoneNumber(phoneNumber);
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        LoginOmegaUtil.addParams(params);
        context.startActivity(intent);
    }

    @Override
    public void logout(Context context) {
        // A new LoginOutManager handles each logout; nothing is kept in this class.
        new LoginOutManager().logout(context);
    }


    @Override
    public void startCancelAcc(@NonNull Context context,LoginListeners.CancelAccFinishListener listener) {
        launchActivity(context, CancelActivity.class);
        ListenerManager.setCancelAccFinishListener(listener);
    }


    @Override
    public void startBizLogin(Context context, int bizId) {
        // Records the biz id in LoginStore first, then picks a screen. If the user is not logged
        // in, it opens the login page. If the user is logged in but not authorized for this id, it
        // opens BizAuthorActivity. If the user is logged in and authorized, it launches nothing.
        LoginLog.write("startBizLogin bizId:" + bizId);
        LoginStore.getInstance().setBizId(bizId);
        if (!OneLoginFacade.getStore().isLogin()) {
            LoginLog.write("startBizLogin login activity");
            launchActivity(context, OneLoginActivity.class);
        } else if (!OneLoginFacade.getStore().isBizAuthorized(bizId)) {
            LoginLog.write("startBizLogin BizAuthor activity");
            launchActivity(context, BizAuthorActivity.class);
        }
    }

    @Override
    public void startSetPassword(@NonNull Context context, LoginListeners.ModifyPasswordListener listener) {
        launchActivity(context, SetPwdActivity.class);
        ListenerManager.setModifyPasswordListener(listener);
    }

    @Override
    public void startThirdPartySet(@NonNull Context context) {
        launchActivity(context, ThirdPartySetActivity.class);
    }

    @Override
    public void startMultiFactorAuth(@NonNull Context context, int mfaScene, String verifySessionId, LoginListeners.MultiFactorListener listener) {
        Intent intent = new Intent(context, MultiFactorAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The scene and the session id are passed as the "mfa_scene" and "verify_session_id"
        // extras.
        intent.putExtra("mfa_scene", mfaScene);
        intent.putExtra("verify_session_id", verifySessionId);
        context.startActivity(intent);
        ListenerManager.setMultiFactorListener(listener);
    }

    @Override
    public void startLoginForActivityResult(@NonNull Activity activity, int loginRequestCode) {
        // No NEW_TASK flag is added here, because the result must come back to this activity's
        // onActivityResult under loginRequestCode.
        Intent intent = new Intent(activity, OneLoginActivity.class);
        activity.startActivityForResult(intent, loginRequestCode);
    }

    @Override
    public void startSetCell(@NonNull Context context, LoginListeners.SetCellListener listener) {
        // When the user is logged out, this only opens the plain login page and does not register
        // the listener, so that listener gets no callback from this call.
        if (!OneLoginFacade.getStore().isLogin()) {
            OneLoginFacade.getAction().startLogin(context);
        } else {
            launchActivity(context, SetPhoneActivity.class);
            ListenerManager.setSetCellListener(listener);
        }
    }

    @Override
    public void startSetEmail(@NonNull Context context, LoginListeners.ModifyEmailListener listener) {
        Intent intent = new Intent(context, SetEmailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        ListenerManager.setModifyEmailListener(listener);
    }

    @Override
    public void startLoginWithState(@NonNull Context context, int state) {
        Intent intent = new Intent(context, OneLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The page state is passed under the LoginState.LOGIN_PAGE_STATE extra key.
        intent.putExtra(LoginState.LOGIN_PAGE_STATE, state);
        context.startActivity(intent);
    }

    @Override
    public void startLoginForFragmentResult(@NonNull Fragment fragment, int loginRequestCode) {
        // The intent is built from the fragment's host activity, so the fragment must be attached;
        // the result returns to the fragment's onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), OneLoginActivity.class);
        fragment.startActivityForResult(intent, loginRequestCode);
    }

    /**
     * Shared launcher for screens that need no extras; it adds NEW_TASK only for contexts that are
     * not Activities.
     */
    public final void launchActivity(Context context, Class<?> targetClass) {
        Intent intent = new Intent(context, targetClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
