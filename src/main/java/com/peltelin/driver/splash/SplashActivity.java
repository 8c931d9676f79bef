/*
 * Opens the splash screen with the extras copied from another intent. A null intent, or one
 * without extras, gives a plain launch.
 */
package com.peltelin.driver.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The splash screen; start() opens it with the extras of the given intent.
 */
public class SplashActivity extends BaseRawActivity {

    public static void start(Context context, Intent intent) {
        Intent splash = new Intent(context, SplashActivity.class);
        if (intent != null && intent.getExtras() != null) {
            splash.putExtras(intent.getExtras());
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(splash);
    }
}
