package assistant;

import android.content.Context;
import android.util.Log;

/**
 * The voice assistant's engine in this process: ready once started; account requests are noted
 * in the log (tag "AssistantEngine"), the key left out.
 */
public class AssistantEngine {
    private static AssistantEngine instance;

    /**
     * The field is volatile, so a start on one thread is seen by isReady on another.
     */
    private volatile boolean started;

    /**
     * The instance is made lazily under the class lock; the context is not used.
     */
    public static synchronized AssistantEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AssistantEngine();
        }
        return instance;
    }

    public boolean isReady(Context context) {
        return started;
    }

    public void start() {
        started = true;
    }

    public void requestAccount(AssistantRequestOfAccount request) {
        // Only whether a key is present reaches the log, never the key itself.
        Log.i("AssistantEngine", "account request type=" + request.requestType + " product=" + request.productId
                + " key=" + (request.accKey == null || request.accKey.isEmpty() ? "none" : "set"));
    }
}
