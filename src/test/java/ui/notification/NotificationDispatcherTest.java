/*
 * Tests NotificationDispatcher's two paths. With a builder set, dispatch runs the callback, which
 * adds the title, and the notification is then posted. With no builder, dispatchDirect runs the
 * callback and reports that no builder was applied. The posted notification is found in the shadow
 * NotificationManager by the hashCode of the builder's custom key.
 */
package ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotificationDispatcherTest {

    @Test
    public void dispatchPostsTheBuiltNotification() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before dispatch, and its id "order" matches the channel id given
        // to the builder.
        nm.createNotificationChannel(new NotificationChannel("order", "order", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationDispatcher dispatcher = NotificationDispatcher.getInstance()
                .setBuilder(new NotificationCompat.Builder(ctx, "order").setCustomKey("new_order").setSmallIcon(android.R.drawable.star_on));
        // The callback may run on another thread, so a latch lets the test wait up to five seconds
        // for it.
        final CountDownLatch applied = new CountDownLatch(1);
        dispatcher.dispatch(new NotificationCallback() {
            @Override
            public void apply(boolean isBuilderApplied, Notification.Builder builder, List<String> remoteViewId) {
                builder.setContentTitle("New order");
                applied.countDown();
            }
        });
        assertTrue(applied.await(5, TimeUnit.SECONDS));
        // Posting can lag behind the callback, so this polls up to 50 times at 20 ms, about one
        // second, for the notification whose id is "new_order".hashCode().
        for (int i = 0; i < 50 && shadowOf(nm).getNotification("new_order".hashCode()) == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("New order", shadowOf(nm).getNotification("new_order".hashCode()).extras.getString(Notification.EXTRA_TITLE));

        // A one-element array lets the anonymous callback store a result that the test reads
        // afterwards.
        final boolean[] seen = new boolean[1];
        dispatcher.setBuilder(null).dispatchDirect(new NotificationCallback() {
            @Override
            public void apply(boolean isBuilderApplied, Notification.Builder builder, List<String> remoteViewId) {
                seen[0] = !isBuilderApplied && builder == null;
            }
        });
        // There is no wait here, so the assert expects dispatchDirect to have run the callback
        // before it returns.
        assertTrue(seen[0]);
    }
}
