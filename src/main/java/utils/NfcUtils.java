/*
 * Reports whether the device has NFC hardware and it is switched on.
 */
package utils;

import android.content.Context;
import android.nfc.NfcAdapter;

public class NfcUtils {

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        // A device without NFC has no default adapter and reports false.
        return adapter != null && adapter.isEnabled();
    }
}
