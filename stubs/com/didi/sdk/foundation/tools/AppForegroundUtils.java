// Stand-in for the vendor foundation's bring-to-front helper: starts the app's launch intent.
package com.didi.sdk.foundation.tools;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.BusinessApi;

public class AppForegroundUtils {
    public static void bringAppToFront() {
        Context context = BusinessApi.getInstance().getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
