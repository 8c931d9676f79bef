/*
 * Exercises BaseOrangePresenter through a minimal subclass on a Robolectric activity. onCreate
 * runs the subclass init and sends the engine an account request, and the keyboard icon follows
 * setStatus. A settings broadcast and EventBus account events reach the subclass hooks until
 * onDestroy. A second case checks how repeated volume and brightness commands fill one
 * ActionExecResult.
 */
package com.didi.map.sdk.assistant.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.map.sdk.assistant.R;
import com.didi.map.sdk.assistant.business.OrangeMessage;
import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.orange.sug.FloatOrangeView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import assistant.AssistantEngine;
import event.AssistantAccountEvent;

/** The assistant presenter base on a page: set-up, keyboard icon, status, settings and account events. */
@RunWith(RobolectricTestRunner.class)
public class OrangePresenterTest {

    /**
     * Records each hook the base class calls, in call order, so the tests can check which ran.
     */
    static class PagePresenter extends BaseOrangePresenter implements KeyboardOrangeAware {
        final List<String> calls = new ArrayList<>();

        PagePresenter(Activity activity) {
            super(activity, "order_page");
        }

        public String getLogTag() { return "PagePresenter"; }
        public String getPageName() { return "order_page"; }
        /**
         * Sets the inherited initialized flag as well as recording the call.
         */
        public void initVoiceAssistant() { initialized = true; calls.add("init"); }
        public void onAccountChanged() { calls.add("account"); }
        public void onVoiceAssistEnabled() { calls.add("enabled"); }
        public void onVoiceAssistDisabled() { calls.add("disabled"); }
    }

    @Test
    public void presenterRunsOnItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        List<Integer> statuses = new ArrayList<>();
        PresenterView view = new PresenterView() {
            public Latlng getCurrentLatlng() { return new Latlng(30.5, 114.3); }
            public void onMicPermissionDenied() {}
            public void onStatusChanged(int status) { statuses.add(status); }
        };
        // The account is set before onCreate so the engine's account request carries product 260.
        AccountManager.getInstance().setAccountInfo(new AccountManager.AccountInfo(260, "key-1"));
        PagePresenter presenter = new PagePresenter(activity);
        presenter.onCreate(new OrangePresenter.CreateParams(view, null, null));
        assertEquals("init", presenter.calls.get(0));
        // The account request is the first line under the AssistantEngine tag. The key appears
        // only as "set", never as its value.
        assertEquals("account request type=2 product=260 key=set",
                ShadowLog.getLogsForTag("AssistantEngine").get(0).msg);
        // The location is read through the PresenterView passed in the create params.
        assertEquals(114.3, presenter.getCurrentLatlng().longitude, 0);

        // once the resources are there, the engine is started because the presenter is initialised
        assertTrue(AssistantEngine.getInstance(activity).isReady(activity));

        // Returns true once the icon has been added to the activity's content.
        assertTrue(presenter.attachKeyboardView(new Bundle()));
        FloatOrangeView icon = activity.findViewById(R.id.ddvoice_orange_icon_on_keyboard_id);
        // The icon stays INVISIBLE until a status arrives.
        assertEquals(View.INVISIBLE, icon.getVisibility());
        // setStatus is expected to write the status number into the icon's content description,
        // show the icon and pass the status on to the view.
        presenter.setStatus(300);
        assertEquals("300", icon.getContentDescription());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(300, (int) statuses.get(statuses.size() - 1));
        // This presenter reports that the assistant cannot be resumed at this point.
        assertFalse(presenter.canResumeAssistant());

        // sendBroadcastSync delivers before returning, so the hook has already run when the calls
        // are checked.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(
                new Intent("android.intent.action.SettingDirectionReceiver").putExtra("setting_nav_tag", "voice_assist"));
        // The calls are checked right after post returns, so the account event is expected to be
        // delivered on the posting thread.
        EventBus.getDefault().post(new AssistantAccountEvent());
        assertTrue(presenter.calls.contains("enabled"));
        assertTrue(presenter.calls.contains("account"));

        presenter.onDestroy();
        // onDestroy unregisters from EventBus, so later account events no longer reach the
        // presenter.
        assertFalse(EventBus.getDefault().isRegistered(presenter));
        presenter.calls.clear();
        EventBus.getDefault().post(new AssistantAccountEvent());
        assertTrue(presenter.calls.isEmpty());
        // toString lists every field, and voiceType is 0 because it is not passed in.
        assertEquals("(type:1, text:hi, path:null, eventId:e1, voiceType:0)",
                new OrangeMessage(1, "hi", null, "e1").toString());
    }

    @Test
    public void volumeCommandsReportDoneThenAlreadyDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagePresenter presenter = new PagePresenter(activity);
        ActionExecResult result = new ActionExecResult();
        // One result object is reused. The first max command gives 0 and the repeat gives 1, then
        // min after max gives 0 and its repeat gives 1.
        presenter.resolveMaxVolumeStatus(result);
        assertEquals(0, result.exeStatus);
        presenter.resolveMaxVolumeStatus(result);
        assertEquals(1, result.exeStatus);
        presenter.resolveMinVolumeStatus(result);
        assertEquals(0, result.exeStatus);
        presenter.resolveMinVolumeStatus(result);
        assertEquals(1, result.exeStatus);
        // no brightness setting can be read here: the command fails
        presenter.resolveMinBrightnessStatus(result);
        assertEquals(2, result.exeStatus);
        // Flushes any main-looper work the commands posted before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
