// Stand-in for the vendor's com.didi.sdk.util.TextUtil.
package com.didi.sdk.util;

public class TextUtil {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
