// Stand-in for the vendor address SDK's error kinds: an I/O error is a network error, unless the
// answer came but could not be read.
package com.sdk.address.util;

public class AddressErrorUtils {
    public static boolean isNetworkError(Exception e) {
        return e instanceof java.io.IOException && !(e.getCause() instanceof com.google.gson.JsonParseException);
    }
}
