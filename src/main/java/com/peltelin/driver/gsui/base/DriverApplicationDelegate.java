/*
 * Connects the driver app to the application lifecycle. On creation, it runs storage,
 * shared-state, map, offline, safety, push, audio-recorder, tracker and logging setup in a fixed
 * order, and queues one startup task rather than running it. On termination and on process exit it
 * acts only in the main process: it releases the offline manager, or, while serving, starts an
 * offline upload. Package-private helpers let callback classes register a storage listener and an
 * app-state listener. The state listener speaks a background TTS prompt at most once per process.
 */
package com.peltelin.driver.gsui.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.safety.god.manager.SafetyGodManager;
import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.AppLifecycleApi;
import com.didi.sdk.business.api.AppStateService;
import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationLifecycleParams;
import com.didi.sdk.business.api.BusinessInfoService;
import com.didi.sdk.business.api.DriverPushManager;
import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.MapServiceManager;
import com.didi.sdk.business.api.TtsService;
import com.didi.sdk.business.api.TtsSwitchService;
import com.didi.sdk.business.api.offline.OfflineManager;
import com.didi.sdk.business.api.serving.ServingStateService;
import com.didi.sdk.foundation.storage.StorageManager;
import com.didichuxing.foundation.service.annotation.ServiceProvider;
import com.peltelin.driver.R;
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper;
import com.peltelin.driver.gsui.common.CommonInitializer;
import com.peltelin.driver.gsui.main.GlobalStateManager;
import com.peltelin.driver.gsui.orderflow.common.component.safetycard.SafetyCardManager;
import com.peltelin.driver.orderflow.StatusBroadcaster;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.config.HostConfig;
import com.peltelin.driver.sdk.startup.StartupTaskManager;
import com.peltelin.driver.sdk.util.StorageStateMonitor;
import com.peltelin.driver.sdk.util.SystemUtils;
import com.ride.sdk.safetyguard.api.SafetyGuardMgr;
import com.tracker.sdk.core.Tracker;
import com.tracker.sdk.core.TrackerConfig;

import ic.FusionLog;
import spiloader.ServiceFinder;

@ServiceProvider(value = ApplicationLifecycleListener.class)
public class DriverApplicationDelegate extends AbstractApplicationLifecycleListener {

    public static boolean enabled = false;

    /**
     * Only maybeSpeakBackgroundTts writes this flag, and only to false, so the prompt is spoken at
     * most once per process. Because the flag is static, all instances share it.
     */
    private static boolean backgroundTtsPending = true;

    private static final long LOG_MAX_AGE_MILLIS = 576716800L;

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. The long literals keep the product in long arithmetic.
     */
    private static final long LOG_MAX_SIZE_BYTES = 5L * 1024L * 1024L;

    private static final String LOG_SUFFIX_HL = ".HL";

    private static final String LOG_SUFFIX_HLOG = ".HLOG";

    private static final String LOG_SUFFIX_HLC = ".HLC";

    /**
     * Created once per delegate and holding a reference to it, so every call to
     * registerStorageListener passes the same listener object.
     */
    private StorageStateMonitor.Listener storageListener = new DelegateStorageListener(this);

    @Override
    public void onCreate(ApplicationLifecycleParams params) {
        Application application = params.getApplication();

        StorageManager.init(params.getApplication());

        CommonInitializer.init(DriverApplication.getAppContext());

        GlobalStateManager.getInstance().init(application);

        MapServiceManager.getInstance().init(application);

        OfflineManager.getInstance().init(application);


        SafetyCardManager.init();

        // The task is queued, not run here, and receives this delegate together with the
        // application. The package-private register methods below are called from this package's
        // callback classes.
        StartupTaskManager.getInstance().addTask(new DelegateStartupTask(this, application));

        StatusBroadcaster.init(application);

        initSafetyGuard(application);

        DriverPushManager.getInstance().init(application);
        ServiceFinder.load(AppLifecycleApi.class).get(); // the session, which releases the services on logout
        AudioRecorderInitHelper.init(application);

        initSafetyGod(application);

        initTracker();

        // Each FusionLog message is forwarded to LogHelper2 at info level. The logger is fetched
        // anew for every message.
        FusionLog.INSTANCE.setLogger(message -> LogHelper2.getLogger().info(message));
    }

    @Override
    public void onTerminate(@NonNull ApplicationLifecycleParams params) {
        super.onTerminate(params);
        // Only the main process releases the offline manager. Other processes stop after the
        // superclass call.
        if (params.isMainProcess()) {
            OfflineManager.getInstance().release();
        }
    }

    @Override
    public void onProcessExit(@NonNull ApplicationLifecycleParams params) {
        super.onProcessExit(params);
        if (!params.isMainProcess()) return;
        // An upload starts only when the main process exits while serving. Otherwise exit does
        // nothing beyond the superclass call.
        if (!ServingStateService.getInstance().isServing()) {
            return;
        }
        LogService.getInstance().log("DriverApplicationDelegate", "onProcessExit -> start offline upload");
        OfflineManager.getInstance().startOfflineUpload(true);
    }

    private void initTracker() {
        TrackerConfig config = new TrackerConfig();
        config.setContext(DriverApplication.getAppContext());
        Tracker.getInstance().init(config);
    }

    private void initSafetyGuard(Application application) {
        // The version name and user ID are read once, at init time. The host is set only after
        // init has run.
        SafetyGuardMgr.init(application, 1, SystemUtils.getVersionName(application), BusinessInfoService.getInstance().getUserId());
        SafetyGuardMgr.setHost(HostConfig.getInstance().getHost());
    }

    final void flushCache() {
        SystemUtils.flushCache();
    }

    // Called from the callback classes of this package.
    void registerStorageListener(Application app) {
        StorageStateMonitor.getInstance().register(app, storageListener);
    }

    // Called from the callback classes of this package.
    void registerStateListener(final Context context) {
        AppStateService.getInstance().addStateListener(state -> maybeSpeakBackgroundTts(context, state));
    }

    private static void maybeSpeakBackgroundTts(Context context, int state) {
        // Only state 2 can trigger the prompt; every other state value returns at once.
        if (state != 2) {
            return;
        }
        // The prompt is skipped when it has already been spoken or when TTS is switched off. In
        // the second case the flag stays true, so a later state change can still speak it.
        if (!backgroundTtsPending || !TtsSwitchService.getInstance().isEnabled()) {
            return;
        }
        // The flag is cleared before speak is called, so the prompt is never attempted twice, even
        // if speaking fails.
        backgroundTtsPending = false;
        // The given literal is the single format argument of the resource string.
        TtsService.getInstance().speak(context.getResources().getString(R.string.background_tts_for_android_q, "呼我"), 0);
    }

    private void initSafetyGod(final Context context) {
        // Both callbacks receive this delegate. The event callback is set only after init has been
        // called.
        SafetyGodManager.init(context, new SafetyGodInitCallback(this));
        SafetyGodManager.setCallback(new SafetyGodEventCallback(this, context));
    }

}
