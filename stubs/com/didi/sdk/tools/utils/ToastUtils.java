// Stand-in for the vendor tools SDK's toast helper, with its app-info and activity-state helpers.
package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.didi.sdk.business.api.ToastUtil;

public class ToastUtils {
    public static void showToast(int resId) {
        ToastUtil.getInstance().showToast(resId);
    }

    /** A null activity counts as destroyed. */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static class AppInfo {
        /** "package/versionName(versionCode)", or the package alone when it cannot be read. */
        public static String get(Context context) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return context.getPackageName() + "/" + info.versionName + "(" + info.getLongVersionCode() + ")";
            } catch (Exception e) {
                return context.getPackageName();
            }
        }
    }

    /** A null, finishing or destroyed activity can show nothing. */
    public static boolean isActivityInvalid(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static class AppStatus {
        /** True when this app's process is the one the user sees. */
        public static boolean isAppForeground(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null || am.getRunningAppProcesses() == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.processName.equals(context.getApplicationInfo().processName)) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
            return false;
        }
    }

    /** True while the activity can still be used (not null, finishing or destroyed). */
    public static boolean isActivityValid(Activity activity) {
        return !isActivityDestroyed(activity);
    }

    public static class Screen {
        /** Locked while the keyguard shows. */
        public static boolean isScreenLocked(Context context) {
            android.app.KeyguardManager keyguard =
                    (android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return keyguard != null && keyguard.isKeyguardLocked();
        }
    }

    /** Runs the show step on the main thread unless the page is a finished activity. */
    public static void showToast(Context context, Runnable show) {
        if (context instanceof Activity && isActivityDestroyed((Activity) context)) {
            return;
        }
        Schedulers.runOnMain(show);
    }
}
