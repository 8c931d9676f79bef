package push;

import android.content.Context;

import com.didi.sdk.business.api.DriverPushManager;

/**
 * The app's push channel: started through the vendor push connection, stopped on logout.
 */
public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean pushing;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        DriverPushManager.getInstance().init(context);
        pushing = true;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void stopPush() {
        pushing = false;
    }

    public void release() {
        stopPush();
    }
}
