/*
 * Sends a shared NotificationCompat.Builder to NotificationEngine, either on a lazily created
 * single worker thread or on the caller's thread, through one process-wide instance.
 */
package ui.notification;

import notifier.NotificationEngine;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NotificationDispatcher {
    /**
     * Read when the send actually runs, not when dispatch is called, so a setBuilder made before a
     * queued task starts changes what that task sends.
     */
    public NotificationCompat.Builder builder;

    public Executor executor;

    public static NotificationDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    public NotificationDispatcher setBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
        return this;
    }

    public void dispatch(final NotificationCallback callback) {
        if (executor == null) {
            // One worker and a queue of 16: with one send running and 16 waiting, the 18th
            // dispatch is dropped by DiscardPolicy without any error.
            executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(16), new ThreadPoolExecutor.DiscardPolicy());
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotificationEngine.getInstance().send(NotificationDispatcher.this.builder, callback);
            }
        });
    }

    public void dispatchDirect(final NotificationCallback callback) {
        // Runs on the caller's thread and bypasses the executor, so the queue limit does not
        // apply.
        NotificationEngine.getInstance().send(NotificationDispatcher.this.builder, callback);
    }

    public static NotificationCompat.Builder getBuilder(NotificationDispatcher dispatcher) {
        return dispatcher.builder;
    }

    public static class SingletonHolder {
        public static final NotificationDispatcher INSTANCE = new NotificationDispatcher();

        public static NotificationDispatcher getInstance() {
            return INSTANCE;
        }
    }
}
