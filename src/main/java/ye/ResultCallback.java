package ye;

import com.didi.safety.onesdk.CollectResult;

/**
 * Receives the result of a safety SDK session.
 */
public interface ResultCallback {
    /**
     * Called with the CollectResult of the session.
     */
    void onResult(CollectResult result);
}
