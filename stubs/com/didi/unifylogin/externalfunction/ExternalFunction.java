// Stand-in for the vendor login SDK's external functions. There is no passport server here: every
// server request fails with NO_SERVER; ticket checks and logout work on the local LoginStore.
package com.didi.unifylogin.externalfunction;

import android.content.Context;
import android.text.TextUtils;

import com.didi.unifylogin.api.OneLoginFacade;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

import java.util.Map;

public class ExternalFunction implements IExternalFunction {
    public static final int NO_SERVER = -1;
    public static final String NO_SERVER_MSG = "no passport server";

    @Override
    public void requestOttToken(Context context, LoginListeners.OttListener<String> ottListener) {
        if (ottListener != null) {
            ottListener.onFail(NO_SERVER, NO_SERVER_MSG);
        }
    }

    @Override
    public void requestPassportServer(Context context, Map<String, Object> params, LoginListeners.PassportServerCallback callback) {
        if (callback != null) {
            callback.onFail(NO_SERVER, NO_SERVER_MSG);
        }
    }

    @Override
    public void requestWanderLogin(Context context, LoginListeners.WanderListener wanderListener) {
        if (wanderListener != null) {
            wanderListener.onFail(NO_SERVER, NO_SERVER_MSG);
        }
    }

    @Override
    public void logout(Context context) {
        new LoginOutManager().logout(context);
    }

    @Override
    public void verifyPassword(Context context, String ticket, LoginListeners.PasswordVerifyListener verifyListener) {
        if (verifyListener != null) {
            verifyListener.onFail(NO_SERVER, NO_SERVER_MSG);
        }
    }

    @Override
    public void validateTicket(Context context, LoginListeners.ValidateTicketListener listener) {
        if (listener == null) {
            return;
        }
        if (!TextUtils.isEmpty(LoginStore.getInstance().getTicket()) && LoginStore.getInstance().getUid() > 0) {
            listener.onSucc();
        } else {
            listener.onFail("ticket invalid");
        }
    }

    @Override
    public void openLoginPage(Context context) {
        OneLoginFacade.getAction().startLogin(context);
    }
}
