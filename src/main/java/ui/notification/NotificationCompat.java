/*
 * Extends the platform Notification.Builder so every chained setter returns this subclass, and
 * adds values the platform builder does not expose: the small icon resource, level and Icon last
 * set, a layout mode, a notify level, a custom key and a shortcut key. The platform setters are
 * overridden only to call super and return this, which keeps a chain typed as
 * NotificationCompat.Builder so the extra setters stay reachable after any platform call. The
 * extra values are only stored here and read back through getters or the public fields; this class
 * passes none of them to the platform builder.
 */
package ui.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * Only a namespace for Builder; it holds no state of its own.
 */
public class NotificationCompat {
    /**
     * NotificationDispatcher stores this type rather than Notification.Builder, so the same object
     * that builds the notification can also be asked for its icon and custom fields.
     */
    public static class Builder extends Notification.Builder {

        /**
         * Last drawable id given to either int setSmallIcon overload; 0 until one of them is
         * called.
         */
        public int smallIconRes;
        /**
         * Set only by the two-argument int overload, so the one-argument overload leaves an
         * earlier level in place: setSmallIcon(a, 3) then setSmallIcon(b) gives res b with level
         * 3.
         */
        public int smallIconLevel;
        public String customKey;
        /**
         * Only stored and returned by getLayoutMode; any meaning comes from the code that reads
         * it.
         */
        public int layoutMode;

        /**
         * Separate from the platform shortcut id: setShortcutKey writes only this field, while
         * setShortcutId goes to the platform builder and leaves this field alone.
         */
        public String shortcutKey;

        /**
         * Set only by the Icon overload, so it stays null when the icon was given as a resource
         * id, and the int overloads never clear it.
         */
        public Icon smallIcon;
        /**
         * Starts at 0 and changes only through setNotifyLevel or direct writes to the public
         * field.
         */
        public int notifyLevel = 0;

        /**
         * Passes the channel id to the platform constructor, which exists only from API 26, as the
         * annotation records.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        /**
         * Channel-less platform constructor; a channel can still be attached afterwards through
         * setChannelId.
         */
        public Builder(Context context) {
            super(context);
        }

        /**
         * Records the id only after super accepts it, so if the super call throws, smallIconRes
         * keeps its old value.
         */
        @Override
        public Builder setSmallIcon(@DrawableRes int iconId) {
            super.setSmallIcon(iconId);
            this.smallIconRes = iconId;
            return this;
        }

        @Override
        public Builder setSmallIcon(@DrawableRes int iconId, int iconLevel) {
            super.setSmallIcon(iconId, iconLevel);
            this.smallIconRes = iconId;
            this.smallIconLevel = iconLevel;
            return this;
        }

        /**
         * The platform builder keeps only the last small icon set, but here both forms are
         * remembered side by side: after setSmallIcon(res) then setSmallIcon(icon),
         * getSmallIconRes still returns res.
         */
        @Override
        public Builder setSmallIcon(Icon icon) {
            super.setSmallIcon(icon);
            this.smallIcon = icon;
            return this;
        }

        public Icon getSmallIcon() {
            return smallIcon;
        }

        public int getLayoutMode() {
            return layoutMode;
        }

        public Builder setLayoutMode(int mode) {
            this.layoutMode = mode;
            return this;
        }

        public int getNotifyLevel() {
            return notifyLevel;
        }

        /**
         * Any int is accepted; no range is checked.
         */
        public Builder setNotifyLevel(int notifyLevel) {
            this.notifyLevel = notifyLevel;
            return this;
        }

        public int getSmallIconRes() {
            return smallIconRes;
        }

        public int getSmallIconLevel() {
            return smallIconLevel;
        }

        /**
         * Null is accepted and simply stored.
         */
        public Builder setCustomKey(String customKey) {
            this.customKey = customKey;
            return this;
        }

        public String getCustomKey() {
            return customKey;
        }

        /**
         * Each override from here on only delegates to super and narrows the return type to
         * Builder, so a chain such as setContentTitle(t).setNotifyLevel(2) compiles without a
         * cast.
         */
        @Override
        @Deprecated
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            super.addAction(icon, title, intent);
            return this;
        }

        @Override
        public Builder addAction(Notification.Action action) {
            super.addAction(action);
            return this;
        }

        @Override
        public Builder setShowWhen(boolean show) {
            super.setShowWhen(show);
            return this;
        }

        @Override
        public Builder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        /**
         * Deprecated platform setters are overridden too, so older call sites also keep the
         * Builder return type.
         */
        @Override
        @Deprecated
        public Builder setContentInfo(CharSequence info) {
            super.setContentInfo(info);
            return this;
        }

        @Override
        public Builder setLargeIcon(Bitmap icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public Builder setLargeIcon(Icon icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public Builder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setCustomContentView(RemoteViews contentView) {
            super.setCustomContentView(contentView);
            return this;
        }

        @Override
        public Builder setSubText(CharSequence text) {
            super.setSubText(text);
            return this;
        }

        /**
         * With a chronometer on, the platform shows time counted from the setWhen value instead of
         * a fixed timestamp.
         */
        @Override
        public Builder setUsesChronometer(boolean b) {
            super.setUsesChronometer(b);
            return this;
        }

        @Override
        public Builder setNumber(int number) {
            super.setNumber(number);
            return this;
        }

        @Override
        @Deprecated
        public Builder setContent(RemoteViews views) {
            super.setContent(views);
            return this;
        }

        /**
         * Milliseconds since the epoch, in the same form as System.currentTimeMillis.
         */
        @Override
        public Builder setWhen(long when) {
            super.setWhen(when);
            return this;
        }

        @Override
        public Builder setCustomBigContentView(RemoteViews contentView) {
            super.setCustomBigContentView(contentView);
            return this;
        }


        @Override
        public Builder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }

        @Override
        @Deprecated
        public Builder setTicker(CharSequence tickerText, RemoteViews views) {
            super.setTicker(tickerText, views);
            return this;
        }

        @Override
        public Builder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }

        @Override
        public Builder setColorized(boolean colorize) {
            super.setColorized(colorize);
            return this;
        }

        /**
         * With true, an update to a notification that is already showing does not sound or vibrate
         * again.
         */
        @Override
        public Builder setOnlyAlertOnce(boolean active) {
            super.setOnlyAlertOnce(active);
            return this;
        }

        @Override
        public Builder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        @Deprecated
        public Builder setDefaults(int defaults) {
            super.setDefaults(defaults);
            return this;
        }

        @Override
        public Builder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        /**
         * The given notification is what the platform shows in place of this one on a secure lock
         * screen when the visibility is private.
         */
        @Override
        public Builder setPublicVersion(Notification n) {
            super.setPublicVersion(n);
            return this;
        }

        @Override
        public Builder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }


        @Override
        public Builder setGroup(String groupKey) {
            super.setGroup(groupKey);
            return this;
        }


        /**
         * Marks this notification as the summary for the group named through setGroup.
         */
        @Override
        public Builder setGroupSummary(boolean isGroupSummary) {
            super.setGroupSummary(isGroupSummary);
            return this;
        }

        @Override
        public Builder setSortKey(String sortKey) {
            super.setSortKey(sortKey);
            return this;
        }

        @Override
        public Builder setGroupAlertBehavior(int groupAlertBehavior) {
            super.setGroupAlertBehavior(groupAlertBehavior);
            return this;
        }

        @Override
        public Builder setCategory(String category) {
            super.setCategory(category);
            return this;
        }

        @Override
        @Deprecated
        public Builder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        @Override
        @Deprecated
        public Builder setSound(Uri sound, int streamType) {
            super.setSound(sound, streamType);
            return this;
        }

        @Override
        @Deprecated
        public Builder setSound(Uri sound, AudioAttributes audioAttributes) {
            super.setSound(sound, audioAttributes);
            return this;
        }

        @Override
        @Deprecated
        public Builder setVibrate(long[] pattern) {
            super.setVibrate(pattern);
            return this;
        }

        @Override
        @Deprecated
        public Builder setLights(@ColorInt int argb, int onMs, int offMs) {
            super.setLights(argb, onMs, offMs);
            return this;
        }

        @Override
        public Builder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            super.setFullScreenIntent(intent, highPriority);
            return this;
        }

        /**
         * The platform cancels the notification after durationMs if it is still showing; 5000, for
         * example, removes it five seconds after posting.
         */
        @Override
        public Builder setTimeoutAfter(long durationMs) {
            super.setTimeoutAfter(durationMs);
            return this;
        }

        @Override
        public Builder setCustomHeadsUpContentView(RemoteViews views) {
            super.setCustomHeadsUpContentView(views);
            return this;
        }

        /**
         * Makes the chronometer count down toward the setWhen time instead of up from it.
         */
        @Override
        public Builder setChronometerCountDown(boolean countDown) {
            super.setChronometerCountDown(countDown);
            return this;
        }

        @Override
        public Builder setColor(int argb) {
            super.setColor(argb);
            return this;
        }

        @Override
        public Builder setBadgeIconType(int icon) {
            super.setBadgeIconType(icon);
            return this;
        }

        @Override
        public Builder setShortcutId(String shortcutId) {
            super.setShortcutId(shortcutId);
            return this;
        }

        /**
         * Not an override, since Notification.Builder has no such method; it only fills the local
         * shortcutKey field.
         */
        public Builder setShortcutKey(String key) {
            this.shortcutKey = key;
            return this;
        }

        @Override
        public Builder setSettingsText(CharSequence text) {
            super.setSettingsText(text);
            return this;
        }

        @Override
        public Builder setDeleteIntent(PendingIntent intent) {
            super.setDeleteIntent(intent);
            return this;
        }

        @Override
        public Builder extend(Notification.Extender extender) {
            super.extend(extender);
            return this;
        }

        /**
         * Replaces any actions added earlier through addAction instead of appending to them.
         */
        @Override
        public Builder setActions(Notification.Action... actions) {
            super.setActions(actions);
            return this;
        }

        @Override
        public Builder setRemoteInputHistory(CharSequence[] text) {
            super.setRemoteInputHistory(text);
            return this;
        }

        @Override
        public Builder setStyle(Notification.Style style) {
            super.setStyle(style);
            return this;
        }

        @Override
        public Builder setChannelId(String channelId) {
            super.setChannelId(channelId);
            return this;
        }

        @Override
        public Builder setLocusId(LocusId locusId) {
            super.setLocusId(locusId);
            return this;
        }

        @Override
        public Builder setBubbleMetadata(Notification.BubbleMetadata data) {
            super.setBubbleMetadata(data);
            return this;
        }

        @Override
        public Builder setAllowSystemGeneratedContextualActions(boolean allowed) {
            super.setAllowSystemGeneratedContextualActions(allowed);
            return this;
        }

        /**
         * Merges the bundle into the builder's existing extras, whereas setExtras below replaces
         * them.
         */
        @Override
        public Builder addExtras(Bundle extras) {
            super.addExtras(extras);
            return this;
        }

        @Override
        public Builder addPerson(String uri) {
            super.addPerson(uri);
            return this;
        }

        @Override
        public Builder addPerson(Person person) {
            super.addPerson(person);
            return this;
        }

        @Override
        public Builder setExtras(Bundle extras) {
            super.setExtras(extras);
            return this;
        }

        @Override
        @Deprecated
        public Builder setPriority(int pri) {
            super.setPriority(pri);
            return this;
        }

        /**
         * With max 100 and progress 40 the bar shows 40 percent; with indeterminate true both
         * numbers are ignored and an indeterminate bar is shown.
         */
        @Override
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }

        /**
         * Returns null until setShortcutKey is called; setShortcutId never fills it.
         */
        public String getShortcutKey() {
            return shortcutKey;
        }
    }
}
