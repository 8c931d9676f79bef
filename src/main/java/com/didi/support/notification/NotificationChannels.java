/*
 * Registers the app's notification channels lazily on Android O and above and hands out their IDs.
 * Each getXxxChannelId call first runs the matching create method, which resolves the shared
 * NotificationManager once and creates its channel at most once per process, tracked by a static
 * flag. The cached manager is also used by isChannelBlocked and notify, so those do nothing until
 * a create or init call has set it.
 */
package com.didi.support.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.didi.beatles.im.access.notify.NotifyChannelFactory;
import com.didi.beatles.im.access.notify.NotifyInitializer;
import com.peltelin.driver.util.HookUtil;

public class NotificationChannels {

    public static final String CHANNEL_FOREGROUND_SERVICE = "notification_channel_foreground_service";
    public static final String CHANNEL_BUSINESS = "notification_channel_business";
    public static final String CHANNEL_NEW_MESSAGE = "notification_channel_new_message";
    public static final String CHANNEL_OTHER = "notification_channel_other";
    public static final String CHANNEL_UPGRADE_DOWNLOAD = "notification_channel_upgrade_download";

    /**
     * Cached by the first initNotificationManager call; if the lookup yields null, every create
     * method skips its work.
     */
    public static NotificationManager notificationManager;

    /**
     * Per-channel once-only guards held as static process state; nothing here resets them, so a
     * channel deleted later is not recreated in the same process.
     */
    public static boolean foregroundServiceChannelCreated;

    public static boolean businessChannelCreated;

    public static boolean newMessageChannelCreated;

    public static boolean upgradeChannelCreated;

    public static boolean otherChannelCreated;

    /**
     * Creates the channel if needed and returns its ID; below Android O the ID is returned without
     * any channel being made.
     */
    public static String getForegroundServiceChannelId(Context context) {
        createForegroundServiceChannel(context);
        return CHANNEL_FOREGROUND_SERVICE;
    }

    public static String getBusinessChannelId(Context context) {
        createBusinessChannel(context);
        return CHANNEL_BUSINESS;
    }

    public static String getNewMessageChannelId(Context context) {
        createNewMessageChannel(context);
        return CHANNEL_NEW_MESSAGE;
    }

    public static String getUpgradeDownloadChannelId(Context context) {
        createUpgradeDownloadChannel(context);
        return CHANNEL_UPGRADE_DOWNLOAD;
    }

    public static String getOtherChannelId(Context context) {
        createOtherChannel(context);
        return CHANNEL_OTHER;
    }

    public static void createForegroundServiceChannel(Context context) {
        initNotificationManager(context);
        // Skipped below Android O, where channels do not exist, when no manager was obtained, or
        // when the flag shows this process already created the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager != null
                && !foregroundServiceChannelCreated) {
            NotifyInitializer.init();
            NotificationChannel foregroundServiceChannel = NotifyChannelFactory.createChannel(
                    CHANNEL_FOREGROUND_SERVICE,
                    context.getString(R.string.support_notification_foreground_service),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(foregroundServiceChannel);

            foregroundServiceChannelCreated = true;

        }

    }

    public static void createBusinessChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager != null
                && !businessChannelCreated) {
            NotifyInitializer.init();
            NotificationChannel businessChannel = NotifyChannelFactory.createChannel(
                    CHANNEL_BUSINESS,
                    context.getString(R.string.support_notification_business),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(businessChannel);

            businessChannelCreated = true;

        }
    }

    public static void createNewMessageChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager != null
                && !newMessageChannelCreated) {
            NotifyInitializer.init();
            NotificationChannel newMessageChannel = NotifyChannelFactory.createChannel(
                    CHANNEL_NEW_MESSAGE,
                    context.getString(R.string.support_notification_new_message),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(newMessageChannel);

            newMessageChannelCreated = true;

        }
    }

    public static void createUpgradeDownloadChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager != null
                && !upgradeChannelCreated) {
            NotifyInitializer.init();
            NotificationChannel upgradeChannel = NotifyChannelFactory.createChannel(
                    CHANNEL_UPGRADE_DOWNLOAD,
                    context.getString(R.string.support_notification_upgrade_download),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            upgradeChannel.enableLights(false);
            upgradeChannel.enableVibration(false);
            // Lights, vibration and sound are turned off before createNotificationChannel, because
            // Android ignores later app changes to these settings on an existing channel.
            upgradeChannel.setSound(null, null);
            notificationManager.createNotificationChannel(upgradeChannel);

            upgradeChannelCreated = true;

        }

    }

    public static void createOtherChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager != null
                && !otherChannelCreated) {
            NotifyInitializer.init();
            NotificationChannel otherChannel = NotifyChannelFactory.createChannel(
                    CHANNEL_OTHER,
                    context.getString(R.string.support_notification_other),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(otherChannel);

            otherChannelCreated = true;

        }

    }

    /**
     * Resolves the system NotificationManager once and caches it; later calls reuse it even when a
     * different Context is passed.
     */
    public static void initNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) HookUtil.getSystemService2(context, Context.NOTIFICATION_SERVICE);
        }

    }

    /**
     * 检查渠道通知是否被关闭。
     * @param channelID 渠道ID
     * @return true：已被关闭；false：未被关闭；
     */
    public static boolean isChannelBlocked(String channelID){
        // Returns false below Android O, before the manager is cached, or when no channel with
        // this ID exists yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager != null){
            NotificationChannel targetChannel = notificationManager.getNotificationChannel(channelID);
            if (targetChannel != null){
                // Counts as blocked only at IMPORTANCE_NONE; any other level, e.g. IMPORTANCE_LOW,
                // yields false.
                int enabledFlag = targetChannel.getImportance() == NotificationManager.IMPORTANCE_NONE ? 0 : 1;
                return (enabledFlag == 0);
            }
        }
        return false;
    }

    public static void notify(int id, Notification notification) {
        // Drops the notification silently if no earlier create or init call has cached the
        // manager.
        if (notificationManager != null) {
            notificationManager.notify(id, notification);
        }

    }
}
