/*
 * Stand-in for the vendor IM SDK's notification channel factory: a channel of the id, name and
 * importance given, showing a badge for high-importance channels only.
 */
package com.didi.beatles.im.access.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public class NotifyChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        if (!NotifyInitializer.isInitialized()) {
            throw new IllegalStateException("NotifyInitializer.init() first");
        }
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setShowBadge(importance >= NotificationManager.IMPORTANCE_HIGH);
        return channel;
    }
}
