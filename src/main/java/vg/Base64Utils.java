package vg;

import android.util.Base64;

/**
 * Base64 text to bytes, for the keys given as Base64 strings.
 */
public final class Base64Utils {

    public static byte[] decode(String base64) {
        // DEFAULT accepts line breaks. Malformed input throws IllegalArgumentException.
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
