package app.logging;

/**
 * A failed write: writes wait RETRY_DELAY after it before the file is opened again.
 */
public class WriteFailureState {
    public static final long RETRY_DELAY = 1000;

    public final long failedAt = System.currentTimeMillis();

    /** True while still waiting to retry. */
    public boolean shouldRetry() {
        // True during the first RETRY_DELAY ms after the failure, false afterwards.
        return System.currentTimeMillis() - failedAt < RETRY_DELAY;
    }
}
