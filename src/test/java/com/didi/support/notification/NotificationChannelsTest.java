/*
 * Checks NotificationChannels against Robolectric's NotificationManager, and NetworkUtil against
 * the shadow ConnectivityManager. The first test resets the class's cached manager and created
 * flags so channels are built fresh. It then checks the business channel's high importance and
 * name, that the upgrade channel does not vibrate, the blocked reports, and posting through
 * notify. The second test switches the active network between connected wifi, disconnected mobile
 * and none.
 */
package com.didi.support.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.trackupload.sdk.utils.NetworkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Notification channels are made once with their own importance; blocked ones are reported. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {

    @Test
    public void channelsAreCreatedOnceAndBlockingIsSeen() {
        Application app = RuntimeEnvironment.getApplication();
        // These statics cache the manager and whether each channel was made. Earlier tests in the
        // same JVM may have set them, so they are reset first.
        NotificationChannels.notificationManager = null;
        NotificationChannels.businessChannelCreated = false;
        NotificationChannels.upgradeChannelCreated = false;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // The getter creates the business channel on first use and returns its id.
        assertEquals(NotificationChannels.CHANNEL_BUSINESS, NotificationChannels.getBusinessChannelId(app));
        NotificationChannel business = manager.getNotificationChannel(NotificationChannels.CHANNEL_BUSINESS);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, business.getImportance());
        assertEquals(app.getString(com.peltelin.driver.R.string.support_notification_business), business.getName());

        NotificationChannels.getUpgradeDownloadChannelId(app);
        NotificationChannel upgrade = manager.getNotificationChannel(NotificationChannels.CHANNEL_UPGRADE_DOWNLOAD);
        assertFalse(upgrade.shouldVibrate());
        assertFalse(NotificationChannels.isChannelBlocked(NotificationChannels.CHANNEL_BUSINESS));
        // An unknown channel id counts as not blocked.
        assertFalse(NotificationChannels.isChannelBlocked("no_such_channel"));

        // the user turned the channel off; it is not created again over the user's choice
        business.setImportance(NotificationManager.IMPORTANCE_NONE);
        // isChannelBlocked must see importance NONE, so the getter call in between must not raise
        // the channel back to high importance.
        manager.createNotificationChannel(business);
        NotificationChannels.getBusinessChannelId(app);
        assertTrue(NotificationChannels.isChannelBlocked(NotificationChannels.CHANNEL_BUSINESS));

        Notification notification = new Notification.Builder(app, NotificationChannels.CHANNEL_BUSINESS).build();
        // notify posts under id 7, and the shadow manager then holds the notification under that
        // id.
        NotificationChannels.notify(7, notification);
        assertNotNull(shadowOf(manager).getNotification(7));
    }

    @Test
    public void networkDetailsFollowActiveNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtil.isNetworkAvailable(app));
        // A connected wifi network yields two detail entries.
        assertEquals(2, NetworkUtil.getNetworkDetails(app).length);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.DISCONNECTED));
        // A disconnected network, no active network and a null context all count as unavailable.
        assertFalse(NetworkUtil.isNetworkAvailable(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.isNetworkAvailable(app));
        assertFalse(NetworkUtil.isNetworkAvailable(null));
    }
}
