package bridge;

/**
 * Hands a native result back to the page; the handler turns the arguments into a JS call.
 */
public interface JsCallback {
    /**
     * Zero or more results, handed on in the order given.
     */
    void onCallBack(Object... args);
}
