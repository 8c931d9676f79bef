package eid;

import android.app.Activity;
import android.nfc.NfcAdapter;

import nfc.InitCallback;

/**
 * Sets up the NFC eID reader for an ID-card read: it needs the device's NFC adapter switched on.
 */
public class EidManager {
    /** No NFC adapter on this device. */
    public static final int ERROR_NO_NFC = -13010;
    /** The adapter is there but switched off. */
    public static final int ERROR_NFC_OFF = -13011;

    /**
     * Set only by a successful init and cleared by release; a failed init leaves the earlier
     * value.
     */
    private static volatile boolean initialized;

    public static void init(Activity activity, InitCallback callback) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // No adapter means the device has no NFC at all.
        if (adapter == null) {
            callback.onFailed(ERROR_NO_NFC);
        } else if (!adapter.isEnabled()) {
            callback.onFailed(ERROR_NFC_OFF);
        } else {
            initialized = true;
            callback.onSuccess();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * This only clears the flag; nothing else is released here.
     */
    public static void release() {
        initialized = false;
    }
}
