// Stand-in for the vendor foundation's notification helper.
package com.didi.sdk.foundation.tools;

import android.app.NotificationManager;
import android.content.Context;

import com.didi.sdk.business.api.BusinessApi;

public class NotificationUtils {
    public static boolean isNotificationEnabled() {
        NotificationManager nm = (NotificationManager) BusinessApi.getInstance().getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }
}
