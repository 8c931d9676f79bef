// Stand-in for the vendor business SDK's launcher-page service: the app's launcher page (the
// package's launch intent) and its live instance.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.BaseRawActivity;

public class LauncherPageProvider {
    private static final LauncherPageProvider INSTANCE = new LauncherPageProvider();

    public static LauncherPageProvider getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getLauncherPageClz() {
        Context context = BusinessApi.getInstance().getAppContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public Class<? extends Activity> getInnerLauncherPageClz() {
        return getLauncherPageClz();
    }

    /** A live page of the app's task (its top page), by which the task is found. */
    public FragmentActivity getLauncherActivity() {
        return BaseRawActivity.getTopActivity();
    }
}
