package r60;

/**
 * Bytes a call's response body took; 0 before any was read.
 */
public class RequestTiming {
    public final long responseBodyFlow;

    public RequestTiming() {
        // No body read yet, so 0 bytes.
        this(0);
    }

    public RequestTiming(long responseBodyFlow) {
        this.responseBodyFlow = responseBodyFlow;
    }
}
