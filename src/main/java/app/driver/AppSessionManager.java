/*
 * Tracks foreground/background and login state and relays it. AppStateMonitor changes are turned
 * into codes for registered AppStateListeners, and a logout shuts down background services. Exit
 * paths stop audio, resources, activities and push before releasing services, and one of them also
 * kills the process. The listener set is the only shared state; being a CopyOnWriteArraySet, it
 * may be added to or removed from any thread during a dispatch.
 */
package app.driver;

import appstate.AppStateMonitor;
import appstate.FloatingWindowSwitch;
import cache.LoginDataCache;
import com.didi.sdk.business.api.AppLifecycleApi;
import com.didi.sdk.business.api.CityLocationHolder;
import com.didi.sdk.business.api.LoginApi;
import com.didi.sdk.business.api.LoginStateRegistry;
import com.didi.sdk.business.api.ResourceApi;
import com.didi.sdk.business.core.locationreport.upload.UploadServiceController;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.msg_audio_player.MsgAudioPlayer;
import com.didi.sdk.foundation.tools.AppForegroundUtils;
import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;
import com.peltelin.driver.app.HHDriverApplication;
import com.peltelin.driver.app.third.ava.AvaInitHelper;
import push.PushManager;
import task.TaskScheduler;
import tracking.TrackingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

@com.didichuxing.foundation.service.annotation.ServiceProvider(AppLifecycleApi.class)
public class AppSessionManager implements AppLifecycleApi, LoginApi.LoginStateListener,
        AppStateMonitor.StateListener {

    public CopyOnWriteArraySet<AppLifecycleApi.AppStateListener> listeners = new CopyOnWriteArraySet<>();

    public AppSessionManager() {
        AppStateMonitor.getInstance().addListener(this);
        // Monitor registration happens at once, but login listening starts 150 ms later through
        // the Schedulers post, so a login change in that window reaches no handler here.
        Schedulers.postDelayed(() -> delayedInit(), 150L);
    }

    private void delayedInit() {
        LoginStateRegistry.getInstance().addListener(this);
    }

    @Override
    public void removeAppStateListener(AppLifecycleApi.AppStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStateChanged(int type) {
        int result;

        if (type == AppStateMonitor.STATE_FOREGROUND) {
            // Foreground maps to 1 and every other state type maps to 2; for example, a background
            // event gives 2.
            result = 1;
        } else {
            result = 2;
        }

        // Listeners are called on a copy, so one added or removed during this loop takes effect
        // only from the next change.
        List<AppLifecycleApi.AppStateListener> snapshot = new ArrayList<>(listeners);
        for (AppLifecycleApi.AppStateListener singleListener : snapshot) {
            singleListener.onAppStateChanged(result);
        }
    }

    @Override
    public void releaseServices() {
        CityLocationHolder.getInstance().reset();
        // An exception in any of these three stops skips the rest of this block, but it is printed
        // and swallowed, so the steps after the block still run.
        try {
            PushManager.getInstance().stopPush();
            TrackingService.stop();
            UploadServiceController.stopService(HHDriverApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (FloatingWindowSwitch.isEnabled()) {
            FloatingViewApi.uninit();
        }
        TaskScheduler.getInstance().stop();
        AvaInitHelper.notifyEvent("logout");
    }

    @Override
    public void exitApp() {
        MsgAudioPlayer.getInstance().stop();
        ResourceApi.getInstance().release();
        BaseRawActivity.finishAll();
        PushManager.getInstance().release();
        releaseServices();
    }

    @Override
    public boolean isAppInForeground() {
        return HHDriverApplication.getApplicationContext().isRunningInForeground();
    }

    @Override
    public void exitAndKillProcess() {
        exitApp();
        // The process is killed only after exitApp has finished its cleanup.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void bringToFrontIfBackground() {
        if (isAppInForeground()) {
        } else {
            AppForegroundUtils.bringAppToFront();
        }
    }

    @Override
    public void addAppStateListener(AppLifecycleApi.AppStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isMainProcess() {
        return HHDriverApplication.getApplicationContext().isMainProcess();
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        // Services are released only on logout, while LoginDataCache is released on every change,
        // login included.
        if (!isLogin) {
            releaseServices();
        }
        LoginDataCache.release();
    }
}
