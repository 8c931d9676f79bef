// Stand-in for the vendor tools SDK's text helper.
package com.didi.sdk.tools.utils;

public class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
