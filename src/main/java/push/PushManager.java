/*
 * Singleton front for push: init hands the context to DriverPushManager, while stopPush and
 * release each look up the PushService implementation through ServiceFinder on every call and log
 * before delegating.
 */
package push;

import android.content.Context;

import com.didi.sdk.business.api.DriverPushManager;
import com.didi.sdk.business.api.LogHelper2;

import app.push.listener.PushService;
import spiloader.ServiceFinder;

/**
 * The app's push channel: started through the vendor push connection, stopped on logout.
 */
public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        DriverPushManager.getInstance().init(context);
    }

    public void stopPush() {
        LogHelper2.getLogger().i("PushManager", "stopPush");
        ServiceFinder.load(PushService.class).get().stopPush();
    }

    public void release() {
        LogHelper2.getLogger().i("PushManager", "release");
        ServiceFinder.load(PushService.class).get().release();
    }
}
