// Stand-in for the vendor map SDK's ObjectUtils.
package com.didi.hawaii.utils;

public class ObjectUtils {
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
