/*
 * Exercises the microphone-permission checker through the AudioRecordBizHolder singleton. setUp
 * configures that singleton with hand-written business managers that log every tip shown, every
 * dismissal and every permission outcome into one shared events list. Robolectric's shadow
 * application grants or denies RECORD_AUDIO. ShadowLooper advances the main looper by set amounts,
 * so the test can see exactly when the checker acts. One online flag answers both the online and
 * the no-audio-cache questions.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AccountApi;
import com.didi.sdk.business.api.LoginStateRegistry;
import com.didi.sdk.business.api.serving.ServingServiceModule;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers;
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.order.OrderStatus;
import app.order.RideOrder;
import app.serving.ServiceProxy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Mic permission: checks by scene with tips, and a 10 s poll while the driver is out with no audio cached. */
@RunWith(RobolectricTestRunner.class)
public class MicPermissionCheckerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Ordered log written by every manager and listener; assertions compare either its tail or its
     * whole text after a clear.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Returned by both isOnline and isNoAudioCache, so flipping it changes both answers at once.
     */
    private boolean online = true;

    /**
     * Logs the tip name when the tip is shown and returns a dialog whose dismiss logs "dismiss"
     * plus that name. Assertions can therefore see both when a tip appears and when the checker
     * closes it.
     */
    private AudioRecordBizManagers.BizViewService.BizDialog tips(String name) {
        events.add(name);
        return () -> events.add("dismiss " + name);
    }

    @Before
    public void setUp() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each show method ignores its arguments and logs a fixed name, so the scene the checker
        // picked is read from which name appears.
        AudioRecordBizManagers.BizViewService view = new AudioRecordBizManagers.BizViewService() {
            public View getPermissionFloatCardView(FragmentActivity activity) {
                return null;
            }

            public AudioRecordBizManagers.BizViewService.BizDialog showDefaultTips(FragmentActivity a, int s, Function0<Unit> action) {
                return tips("default");
            }

            public AudioRecordBizManagers.BizViewService.BizDialog showPreRideTips(FragmentActivity a, int s, Function0<Unit> action) {
                return tips("preRide");
            }

            public AudioRecordBizManagers.BizViewService.BizDialog showListeningTips(FragmentActivity a, int s, Function0<Unit> action) {
                return tips("listening");
            }

            public AudioRecordBizManagers.BizViewService.BizDialog showOrderServingTips(FragmentActivity a, int s, Function0<Unit> action) {
                return tips("serving");
            }

            public AudioRecordBizManagers.BizViewService.BizDialog showAiTips(FragmentActivity a, int s, Function0<Unit> action) {
                return tips("ai");
            }

            public void showTips(String msg) {
                events.add("toast");
            }
        };
        AudioRecordBizManagers.BizOnlineStateManager onlineManager = new AudioRecordBizManagers.BizOnlineStateManager() {
            public boolean isOnline() {
                return online;
            }

            public boolean isNoAudioCache() {
                return online;
            }

            public void refreshOnlineState() {
            }
        };
        // Reports a logged-in user u1.
        AudioRecordBizManagers.BizPassportManager passport = new AudioRecordBizManagers.BizPassportManager() {
            public boolean isLoggedIn() {
                return true;
            }

            public String getUserId() {
                return "u1";
            }
        };
        // Only the online-state, passport and view managers are given here. The nulls leave the
        // order-serving and uploader slots and one other slot unset, and the created page activity
        // is passed along.
        AudioRecordBizHolder.init(new AudioRecordServiceConfig(app, "k", "t", "b", app.getCacheDir(), 1L,
                0, 0, 1, false, page, new AudioRecordBizManagers(onlineManager, null, passport, null, null, view)));
        // This global listener logs granted or denied into events, which is how the poll's results
        // become visible.
        AudioRecordBizHolder.INSTANCE.getBizManagers().addMicPermissionChangedListener(new MicPermissionCheckCallback() {
            public void onPermissionGranted() {
                events.add("granted");
            }

            public void onPermissionDenied() {
                events.add("denied");
            }
        });
        // Every test starts with RECORD_AUDIO denied.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private MicPermissionChecker checker() {
        // Accessor for an internal Kotlin member, called under the name Kotlin gives it for Java
        // callers.
        return AudioRecordBizHolder.INSTANCE.getMicPermissionChecker$driver();
    }

    @Test
    public void endOfTripCheckMapsToListeningTipsAndRequestGrantsAtOnce() {
        List<String> answers = new ArrayList<>();
        MicPermissionCheckCallback callback = new MicPermissionCheckCallback() {
            public void onPermissionGranted() {
                answers.add("granted");
            }

            public void onPermissionDenied() {
                answers.add("denied");
            }
        };
        // Scene 4 leads to the listening tips. The denied result then reaches both this callback
        // and the global listener.
        checker().checkMicPermission(4, null, callback);
        ShadowLooper.idleMainLooper();
        assertEquals("[denied]", answers.toString());
        // The tip comes second to last and the global listener's denied entry comes last.
        assertEquals("listening", events.get(events.size() - 2));
        assertEquals("denied", events.get(events.size() - 1));

        // Now that the permission is granted, the request resolves at once: the listening tip
        // still open is dismissed and granted is reported.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        checker().requestMicPermission(0, null, callback);
        ShadowLooper.idleMainLooper();
        assertEquals("[denied, granted]", answers.toString());
        assertEquals("[dismiss listening, granted]", events.subList(events.size() - 2, events.size()).toString());
    }

    /** The app event starts the poll: the mic is checked 10 s later (granted or denied after the event); logout stops it. */
    private void pollsTenSecondsAfter(Runnable appEvent, boolean micGranted) {
        events.clear();
        appEvent.run();
        // The permission changes after the event has fired, so the reported result shows the poll
        // reads the mic state when it checks.
        if (micGranted) {
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        } else {
            Shadows.shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // Nine seconds pass with no entry and the tenth second brings the check, so the first look
        // comes exactly 10 s after the event.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals("[]", events.toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(micGranted ? "granted" : "denied", events.get(events.size() - 1));
        // After logout, thirty more seconds, three poll periods, must pass with no entry.
        AccountApi.getInstance().logout(null);
        events.clear();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("[]", events.toString());
    }

    @Test
    public void loginTripAndRecorderEventsReachTheChecker() {
        // Obtains the checker first so it exists before the events below are sent.
        checker();
        // the trip recorder cannot start without the mic: its start error shows the order-serving tips
        events.clear();
        AudioRecordService.getInstance().setRecording(true);
        ShadowLooper.idleMainLooper();
        // The serving tip is followed by the denied outcome.
        assertEquals("[serving, denied]", events.subList(events.size() - 2, events.size()).toString());

        // Login event, with the mic granted before the ten-second check.
        pollsTenSecondsAfter(() -> LoginStateRegistry.getInstance().notifyLoginStateChanged(true), true);
        // The proxy answers getStatus with SEND_PASSENGER, any boolean method with false and every
        // other method with the string o-7.
        RideOrder trip = (RideOrder) Proxy.newProxyInstance(RideOrder.class.getClassLoader(), new Class<?>[]{RideOrder.class},
                (proxy, method, args) -> method.getName().equals("getStatus") ? OrderStatus.SEND_PASSENGER
                        : method.getReturnType() == boolean.class ? false : "o-7");
        // Putting the order into the serving module is the trip event. The mic stays denied, so
        // the poll reports denied.
        pollsTenSecondsAfter(() -> ((ServingServiceModule) ServiceProxy.getInstance().delegate).putOrder("o-7", trip), false);
        // Granting first keeps the recorder start from failing with the serving tips, which would
        // break the empty-events check at nine seconds.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        try {
            pollsTenSecondsAfter(() -> AudioRecordService.getInstance().setRecording(true), true);
        } finally {
            AudioRecordService.getInstance().setRecording(false);
        }
    }

    @Test
    public void goingOnlinePollsEveryTenSecondsUntilOffline() {
        checker();
        // Going online starts the poll. The looper is idled and events cleared so that only the
        // poll's results are checked.
        OnlineStateBusinessService.getInstance().startOff();
        ShadowLooper.idleMainLooper();
        events.clear();

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals("[]", events.toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // At ten seconds the check finds the mic granted. It dismisses a listening tip shown
        // before the clear and reports granted.
        assertEquals("[dismiss listening, granted]", events.toString());

        // With the flag false, both isOnline and isNoAudioCache answer false before endOff.
        online = false;
        OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.createParams());
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Thirty seconds with the mic denied add nothing, so the poll stopped when the driver went
        // offline.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("[dismiss listening, granted]", events.toString());
    }
}
