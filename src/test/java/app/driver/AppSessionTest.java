/*
 * Checks the session the app creates at start. On logout it stops push and tracking and logs the
 * logout event, once each. On login it releases nothing. It reports app state to listeners and
 * brings a backgrounded app forward through LauncherActivity. A second test follows a driver going
 * online: the mic permission is checked, a denial is heard and a tip dialog shown, then a later
 * grant is picked up by polling and closes the tip.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.didi.sdk.business.api.AccountApi;
import com.didi.sdk.business.api.AppLifecycleApi;
import com.didi.sdk.business.api.LoginStateRegistry;
import com.didi.sdk.business.api.UserSession;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder;
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback;
import com.didi.sdk.foundation.push.didi.DiPushCenter;
import com.didi.sdk.foundation.tools.FoundationHelper;
import com.peltelin.driver.home.MainActivity;
import com.peltelin.driver.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import spiloader.ServiceFinder;

/**
 * The session (AppLifecycleApi provider) as the app's start makes it. Its own sandbox (the extra
 * instrumented package sets it apart), so this start is the process's first and no earlier test's
 * looper reset drops the session's deferred login listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.driver")
public class AppSessionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionTellsForegroundAndReleasesServicesOnLogout() {
        // the session the app's start made releases the services on logout
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(DiPushCenter.isOnline());
        AccountApi.getInstance().logout(null);
        // Each release is counted by exact log message, so the asserts catch a service stopped
        // twice as well as one not stopped.
        assertEquals(1, logs("PushManager", "stopPush"));
        assertFalse(DiPushCenter.isOnline());
        assertEquals(1, logs("TrackingService", "stop"));
        assertEquals(1, logs("AvaInitHelper", "event: logout"));
        // a login releases no services
        LoginStateRegistry.getInstance().notifyLoginStateChanged(true);
        assertEquals(1, logs("AvaInitHelper", "event: logout"));

        AppLifecycleApi session = ServiceFinder.load(AppLifecycleApi.class).get();
        List<Integer> states = new ArrayList<>();
        // The listener collects the ints the session reports; 1 is what the test expects once
        // MainActivity is set up.
        session.addAppStateListener(states::add);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Integer.valueOf(1), states.get(0));

        // in the background, the app is brought to the front through its launcher page
        ActivityManager.RunningAppProcessInfo background =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        // IMPORTANCE_CACHED marks the process as background, which is the case in which
        // bringToFrontIfBackground starts the launcher page.
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(background));
        session.bringToFrontIfBackground();
        assertEquals(LauncherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // FoundationHelper reports the same launcher class the session started.
        assertSame(LauncherActivity.class, FoundationHelper.getLauncherPageClass());
    }

    @Test
    public void goingOnlineHasTheMicPermissionCheckedThenPolled() {
        List<String> heard = new ArrayList<>();
        // The listener is registered before going online so both the denial and the later grant
        // are heard, in that order.
        AudioRecordBizHolder.INSTANCE.getBizManagers().addMicPermissionChangedListener(new MicPermissionCheckCallback() {
            public void onPermissionGranted() {
                heard.add("granted");
            }

            public void onPermissionDenied() {
                heard.add("denied");
            }
        });
        Robolectric.buildActivity(MainActivity.class).setup();
        // A signed-in driver is set up, and the permission is denied before startOff, so the first
        // check fails.
        UserSession.getInstance().signIn("u24", "tok", null, null, null);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        OnlineStateBusinessService.getInstance().startOff();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("denied"), heard);
        // the listening tip is on the page; its button tells the way to the settings
        AlertDialog tip = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Microphone access is needed for trip audio recording", shadowOf(tip).getMessage().toString());
        // The positive button only shows a settings toast; the tip stays up until the permission
        // is granted.
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Allow the microphone in Settings to record trips", ShadowToast.getTextOfLatestToast());
        assertTrue(tip.isShowing());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant is found only by polling, so ten seconds of main-looper time are run for a
        // poll to see it.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(List.of("denied", "granted"), heard);
        assertFalse(tip.isShowing());
        // Going offline and signing out undo this test's state inside the class's sandbox.
        OnlineStateBusinessService.getInstance().endOff(null);
        UserSession.getInstance().signOut();
    }

    private static long logs(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(i -> i.msg.equals(msg)).count();
    }
}
