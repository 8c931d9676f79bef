package r60;

/**
 * Bytes a call's request body took; -1 when unknown.
 */
public class ElapsedTime {
    /**
     * Set once at construction; -1 means unknown.
     */
    public final long requestBodyFlow;

    public ElapsedTime(long requestBodyFlow) {
        this.requestBodyFlow = requestBodyFlow;
    }
}
