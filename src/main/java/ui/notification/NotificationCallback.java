package ui.notification;

import android.app.Notification;

import java.util.List;

/**
 * Callback that NotificationDispatcher hands, together with its stored builder, to
 * NotificationEngine's send method.
 */
public interface NotificationCallback {
    /**
     * @param builder          通知栏Builder
     */
    void apply(boolean isBuilderApplied, Notification.Builder builder, List<String> remoteViewId);
}
