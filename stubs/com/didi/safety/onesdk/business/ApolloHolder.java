// Stand-in for the vendor safety OneSDK's remote switches; log upload is off unless switched on.
package com.didi.safety.onesdk.business;

public class ApolloHolder {
    private static volatile boolean logUploadEnabled;

    public static boolean isLogUploadEnabled() {
        return logUploadEnabled;
    }

    public static void setLogUploadEnabled(boolean enabled) {
        logUploadEnabled = enabled;
    }
}
