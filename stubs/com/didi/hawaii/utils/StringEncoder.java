// Stand-in for the vendor map SDK's StringEncoder: a string as URL-safe Base64 of its UTF-8 bytes.
package com.didi.hawaii.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringEncoder {
    public static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
