// Stand-in for the vendor map SDK's StringUtil.
package com.didi.hawaii.utils;

public class StringUtil {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
