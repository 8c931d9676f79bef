// Stand-in for the vendor address SDK's error kinds: an I/O error is a network error.
package com.sdk.address.util;

public class AddressErrorUtils {
    public static boolean isNetworkError(Exception e) {
        return e instanceof java.io.IOException;
    }
}
