/*
 * Opens the start page with the extras copied from another intent. A null intent, or one without
 * extras, gives a plain launch.
 */
package com.peltelin.driver.startpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The start page; launch() opens it with the extras of the given intent.
 */
public class StartActivity extends BaseRawActivity {

    public static boolean launch(Context context, Intent intent) {
        Intent start = new Intent(context, StartActivity.class);
        if (intent != null && intent.getExtras() != null) {
            start.putExtras(intent.getExtras());
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(start);
        // Returns true whenever startActivity returns without throwing.
        return true;
    }
}
