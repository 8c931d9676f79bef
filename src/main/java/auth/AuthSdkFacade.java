/*
 * Keeps at most one listener, the last one registered, and forwards each request or response to
 * it; when none is set, callbacks are dropped.
 */
package auth;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Hands the WeChat callbacks that the callback screen receives to the one registered listener.
 */
public final class AuthSdkFacade {

    private static volatile AuthResultListener listener;

    public static void register(AuthResultListener authResultListener) {
        listener = authResultListener;
    }

    public static void onReq(BaseReq req, Activity activity) {
        // Read once into a local, so the null check and the call use the same listener even if
        // register runs in between.
        AuthResultListener l = listener;
        if (l != null) {
            l.onReq(req, activity);
        }
    }

    public static void onResp(BaseResp resp, Activity activity) {
        AuthResultListener l = listener;
        if (l != null) {
            l.onResp(resp, activity);
        }
    }
}
