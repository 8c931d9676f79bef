/*
 * Opens the launcher screen with the extras copied from another intent. A null intent, or one
 * without extras, gives a plain launch.
 */
package com.peltelin.driver.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The launcher entry; start() opens it with the extras of the given intent.
 */
public class LauncherActivity extends BaseRawActivity {

    public static boolean start(Context context, Intent intent) {
        Intent launch = new Intent(context, LauncherActivity.class);
        if (intent != null && intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(launch);
        // Returns true whenever startActivity returns without throwing.
        return true;
    }
}
