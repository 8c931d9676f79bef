package nfc;

/**
 * Answer of the NFC eID reader's set-up.
 */
public interface InitCallback {

    void onSuccess();

    /**
     * Called instead of onSuccess when set-up fails, with the error code.
     */
    void onFailed(int errorCode);
}
