// Stand-in for the vendor tools SDK's login check: signed in while the session holds a token.
package com.didi.sdk.tools.utils;

import com.didi.sdk.business.api.UserSession;

public class LoginChecker {
    public static boolean isLogin() {
        return UserSession.getInstance().getToken() != null;
    }
}
