// Stand-in for the vendor business SDK's toast helper: keeps the application context toasts are
// shown with.
package com.didi.sdk.business.view.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    private static volatile Context sContext;

    private ToastHelper() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /** Shows a short toast; does nothing before init or for empty text. */
    public static void show(CharSequence text) {
        if (sContext != null && text != null && text.length() > 0) {
            Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
        }
    }
}
