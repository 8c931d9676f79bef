// Stand-in for the vendor login SDK's listener contracts (com.didi.unifylogin.listener.LoginListeners):
// the nested callback types the login API hands on, with the members that are called.
package com.didi.unifylogin.listener;

public interface LoginListeners {

    interface LoginListener {
        void onSuccess(android.app.Activity activity, String token);

        void onCancel();
    }

    interface LoginOutListener {
        void onSuccess();
    }

    interface TokenListener {
        void onTokenChange(String token);
    }

    interface BizLoginListener {
    }

    interface LoginJumpListener {
    }

    interface WhatsAppListener {
    }

    interface OttListener<T> {
        void onSuccess(T result);

        void onFail(int errNo, String errMsg);
    }

    interface PassportServerCallback {
        void onSuccess(String result);

        void onFail(int errNo, String errMsg);
    }

    interface WanderListener {
        void onFail(int errNo, String errMsg);
    }

    interface PasswordVerifyListener {
        void onFail(int errNo, String errMsg);
    }

    interface ValidateTicketListener {
        void onSucc();

        void onFail(String errMsg);
    }

    interface VerifyCodeListener {
    }

    interface CancelAccFinishListener {
    }

    interface ModifyPasswordListener {
    }

    interface MultiFactorListener {
    }

    interface SetCellListener {
    }

    interface ModifyEmailListener {
    }

    interface LoadingViewListener {
    }

    interface GetParamsListener {
    }

    interface RefreshTicketInvalidListener {
    }

    interface LoginInterceptor {
    }

    interface CustomStateFragment {
    }

    interface WebViewListener {
    }

    interface GuidePermissionsDelegate {
    }

    interface LoginBaseActivityDelegate {
    }

    interface GlobalizationListener {
    }

    interface ExtraInfoListener {
    }

    interface FaceListener {
    }

    interface LocationListener {
    }

    interface PrivacyListener {
    }
}
