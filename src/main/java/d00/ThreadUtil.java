/*
 * Lazily creates two process-wide handlers, one on the main looper and one on a dedicated worker
 * thread. Both getters are synchronized, so concurrent first calls share one instance.
 */
package d00;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Handlers on the main thread and on the safety SDK's worker thread.
 */
public final class ThreadUtil {

    private static Handler mainHandler;

    private static Handler workerHandler;

    private ThreadUtil() {
    }

    public static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static synchronized Handler workerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread("jalnovel-worker");
            // The thread must be started before getLooper can return its looper.
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }
}
