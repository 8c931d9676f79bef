/*
 * Checks the app start under Robolectric, which builds the application class named in the
 * manifest. The start stores the application in the context holders and runs the registered
 * delegate's onCreate, which hands the app to the global state manager and initializes the
 * offline, push and tracker singletons. A log line is polled for because it may be written later.
 * A second test checks that a pending background voice prompt is spoken once, however many pages
 * go to the background.
 */
package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.didi.sdk.business.api.DriverPushManager;
import com.didi.sdk.business.api.offline.OfflineManager;
import com.peltelin.driver.gsui.base.DriverApplicationDelegate;
import com.peltelin.driver.gsui.main.GlobalStateManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.tracker.sdk.core.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The host creates FlavorApplication from the manifest; its start runs through the registered delegate. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsDelegateAndLogsFifteenLines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FlavorApplication);
        assertEquals(app, DriverApplication.getAppContext());
        assertEquals(app, appcontext.AppContextHolder.getAppContext());
        // DriverApplicationDelegate.onCreate, reached only through the registry
        assertEquals(app, GlobalStateManager.getInstance().getApplication());
        assertTrue(OfflineManager.getInstance().isInitialized());
        assertTrue(DriverPushManager.getInstance().isInitialized());
        assertTrue(Tracker.getInstance().isInitialized());

        // The log line may be written after the test starts, so the test polls every 100 ms for up
        // to 60 s instead of checking once.
        long deadline = System.currentTimeMillis() + 60_000;
        while (count("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen") == 0
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue(count("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen") > 0);
    }

    @Test
    public void goingToTheBackgroundSpeaksThePromptOnce() {
        // Sets the private static flag by reflection to put the delegate into the state where a
        // background prompt is pending.
        ReflectionHelpers.setStaticField(DriverApplicationDelegate.class, "backgroundTtsPending", true);
        // The exact prompt text is built from the string resource and its argument, because count
        // compares whole messages.
        String prompt = RuntimeEnvironment.getApplication().getString(R.string.background_tts_for_android_q, "呼我");
        // Two pages go through pause and stop. A count of 1 shows that the first backgrounding
        // uses up the pending prompt and the second speaks nothing.
        for (int i = 0; i < 2; i++) {
            ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
            page.pause().stop();
        }
        assertEquals(1, count("TtsService", "speak(0): " + prompt));
    }

    private static long count(String tag, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Counts only INFO entries whose message matches exactly, so similar lines at other levels
        // or with extra text don't count.
        return logs.stream().filter(item -> item.msg.equals(msg) && item.type == Log.INFO).count();
    }
}
