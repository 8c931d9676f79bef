// Stand-in for the vendor foundation's app helper as AppUtils calls it: the app context, package,
// top page, dialogs and log, read through FoundationHelper.
package com.didi.sdk.foundation.tools;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.LogHelper2;

public final class WAppUtils {
    private WAppUtils() {
    }

    public static Context getAppContext2() {
        return FoundationHelper.getAppContext3();
    }

    public static String getPackageName2() {
        return FoundationHelper.getPackageName3();
    }

    public static Activity getTopActivity() {
        return FoundationHelper.getTopActivity();
    }

    public static DialogFragment createDialogFragment(Context context, DialogServiceProvider.DialogInfo info) {
        return FoundationHelper.createDialogFragment(context, info);
    }

    public static void logDebug(String msg) {
        LogHelper2.getLogger().debug(msg);
    }

    public static void logError(String msg, Throwable e) {
        LogHelper2.getLogger().error(msg, e);
    }
}
