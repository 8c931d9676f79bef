package notifier;

import android.app.NotificationManager;
import android.content.Context;

import com.peltelin.driver.sdk.DriverApplication;

import java.util.ArrayList;

import ui.notification.NotificationCallback;
import ui.notification.NotificationCompat;

/**
 * Posts the dispatcher's notification: the callback fills the builder first, then it is shown
 * under the id of its custom key. Without a builder only the callback runs, told nothing was
 * applied.
 */
public class NotificationEngine {
    private static final NotificationEngine INSTANCE = new NotificationEngine();

    public static NotificationEngine getInstance() {
        return INSTANCE;
    }

    public void send(NotificationCompat.Builder builder, NotificationCallback callback) {
        if (callback != null) {
            // The callback runs before anything is posted, so it can still fill the builder; its
            // first argument is false when there is nothing to post.
            callback.apply(builder != null, builder, new ArrayList<String>());
        }
        if (builder == null) {
            return;
        }
        Context context = DriverApplication.getAppContext();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications with the same custom key share an id, so a later one replaces the earlier;
        // without a key the id is 0.
        int id = builder.getCustomKey() == null ? 0 : builder.getCustomKey().hashCode();
        nm.notify(id, builder.build());
    }
}
