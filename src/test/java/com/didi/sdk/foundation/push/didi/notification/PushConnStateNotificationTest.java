/*
 * Drives PushConnStateNotification through its states on a LocService and checks the foreground
 * notification text and the link-state broadcasts. States -1, 0 and 1 are passed in three setups:
 * with no push state, with a state set on PushStateManager, or with the PushService link connected
 * under its own state. Text from a state takes precedence over the bundled string. A receiver
 * collects the offline and online actions, and the main looper is idled at the end so queued
 * broadcasts are delivered before the list is compared.
 */
package com.didi.sdk.foundation.push.didi.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationCompat;

import app.push.listener.PushService;
import app.push.listener.PushState;
import locservice.LocService;
import pushstate.PushStateManager;
import spiloader.ServiceFinder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushConnStateNotificationTest {

    /**
     * tearDown releases this link so a connection made in the test does not outlast it.
     */
    private final PushService link = ServiceFinder.load(PushService.class).get();

    @After
    public void tearDown() {
        link.release();
    }

    /**
     * Returns the text of the service's last foreground notification after checking that it was
     * posted under the class's notification id.
     */
    private static String shownText(Service service) {
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals(PushConnStateNotification.getNotificationId(), shadowOf(service).getLastForegroundNotificationId());
        return String.valueOf(shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT));
    }

    @Test
    public void eachLinkStateShowsItsForegroundNotificationAndBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> actions = new ArrayList<>();
        IntentFilter filter = new IntentFilter("action_link_state_offline");
        filter.addAction("action_link_state_online");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, filter);
        Service service = Robolectric.setupService(LocService.class);
        PushConnStateNotification notification = new PushConnStateNotification();
        link.release(); // the app's start connected it

        // With no push state set and the link released, -1 shows the bundled offline text.
        notification.updateNotification(-1, service);
        assertEquals(app.getString(com.peltelin.driver.R.string.push_notification_offline_content), shownText(service));

        // the server's text wins over the bundled one
        PushState state = new PushState();
        state.session = new PushState.Session();
        state.session.info = new PushState.Info();
        state.session.info.connectingContent = "正在重连";
        PushStateManager.getInstance().setState(state);
        notification.updateNotification(0, service);
        assertEquals("正在重连", shownText(service));

        // "connected" while the push link is down shows connecting instead
        state.session.info.connectingContent = null;
        // With connectingContent cleared, the connecting text falls back to the bundled string.
        notification.updateNotification(1, service);
        assertEquals(app.getString(com.peltelin.driver.R.string.push_notification_connecting_content), shownText(service));

        // the link comes up with its push state: "connecting" shows connected, with the state's text
        PushState linkState = new PushState();
        linkState.session = new PushState.Session();
        linkState.session.info = new PushState.Info();
        linkState.session.info.connectedContent = "已连接";
        link.setPushStateListener(linkState);
        link.connect();
        // Connecting stores the state given to setPushStateListener in PushStateManager, replacing
        // the state set earlier.
        assertSame(linkState, PushStateManager.getInstance().getState());
        notification.updateNotification(0, service);
        assertEquals("已连接", shownText(service));
        link.release();
        // After release, state 1 shows the bundled connecting text, because linkState carries no
        // connectingContent.
        notification.updateNotification(1, service);
        assertEquals(app.getString(com.peltelin.driver.R.string.push_notification_connecting_content), shownText(service));

        ShadowLooper.idleMainLooper();
        // Five updates give five broadcasts. The first three updates, made while the link was
        // released, each give offline. The update made while connected gives online, and the last
        // one, after release, gives offline again.
        assertEquals("[action_link_state_offline, action_link_state_offline, action_link_state_offline, "
                + "action_link_state_online, action_link_state_offline]", actions.toString());
    }
}
