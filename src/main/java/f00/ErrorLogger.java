/*
 * Logs any throwable at error level under one fixed tag.
 */
package f00;

import android.util.Log;

public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        Log.e("JalnoVel", "error", e);
    }
}
