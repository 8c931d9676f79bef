package callback;

/**
 * What the sign flow tells its caller.
 */
public interface SignCallback {
    void onWebOpened(int channel);

    void onWebReturned(int channel);

    void onError(int code, String msg);
}
