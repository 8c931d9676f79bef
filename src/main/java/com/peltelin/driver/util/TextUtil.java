package com.peltelin.driver.util;

/**
 * Text checks of the app.
 */
public final class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        // A null text is treated as empty, the same as length zero.
        return text == null || text.length() == 0;
    }
}
