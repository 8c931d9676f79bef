// Stand-in for the vendor login SDK's logout: clears the local login session and tells the
// registered logout and token listeners.
package com.didi.unifylogin.externalfunction;

import android.content.Context;

import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

public class LoginOutManager {

    public void logout(Context context) {
        LoginStore.getInstance().clear();
        for (LoginListeners.TokenListener listener : ListenerManager.getTokenListeners()) {
            listener.onTokenChange(null);
        }
        for (LoginListeners.LoginOutListener listener : ListenerManager.getLoginOutListeners()) {
            listener.onSuccess();
        }
    }
}
