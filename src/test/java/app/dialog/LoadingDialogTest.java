/*
 * Checks LoadingDialog's show and dismiss timing on the main looper, and OrderEmergencyChecker's
 * answer from keyguard, online state and process importance. Time moves only through
 * idleMainLooper, so a timed dismissal runs only when the test advances the clock.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Collections;

import app.emergency.OrderEmergencyChecker;

/** The loading dialog with its auto-dismiss, and the emergency gate. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * Reads the shown message by walking the dialog's content view: its first child is a
     * LinearLayout whose second child is the message TextView. A change in that layout order
     * breaks the cast or picks the wrong view.
     */
    private static String message(LoadingDialog dialog) {
        ViewGroup content = dialog.getInstance().findViewById(android.R.id.content);
        return ((TextView) ((LinearLayout) content.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    @Test
    public void timedShowDismissesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = LoadingDialog.obtain(activity, null, true, true, null);
        assertEquals("Loading…", message(dialog));

        dialog.show(1000L);
        assertTrue(dialog.isShowing());
        // After 500 ms of the 1000 ms timeout the dialog is still up. Another 600 ms, 1100 ms in
        // all, passes the deadline and it closes.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());

        // an empty message keeps the text; a dismiss cancels the pending timeout
        dialog.show("Saving");
        dialog.show("");
        assertEquals("Saving", message(dialog));
        dialog.show(1000L);
        // The dismiss must drop the 1000 ms timeout scheduled just before, since the untimed show
        // that follows is still up after 2000 ms.
        dialog.dismiss();
        dialog.show();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void emergencyGateFollowsLockOnlineAndForeground() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        // IMPORTANCE_CACHED places the app process in the background, so the first checks turn on
        // keyguard and online state alone.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        OrderEmergencyChecker checker = new OrderEmergencyChecker();

        // no serving module, so not serving online: allowed only while the driver is offline
        OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.createParams());
        // endOff sets the driver offline, which allows it. startOff then sets the driver online,
        // which refuses it even with true passed.
        assertTrue(checker.isEmergencyAllowed(false));
        OnlineStateBusinessService.getInstance().startOff();
        assertFalse(checker.isEmergencyAllowed(true));
        // a locked screen always allows it
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertTrue(checker.isEmergencyAllowed(true));
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        // the app in the foreground: not allowed
        OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.createParams());
        // With the driver offline and the keyguard unlocked, only the importance changes here, so
        // it alone turns the answer to false.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        assertFalse(checker.isEmergencyAllowed(true));
    }
}
