/*
 * Opens the reduced home screen for drivers who reject the privacy policy; it passes no extras.
 */
package com.peltelin.driver.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The reduced home shown when the privacy policy is rejected.
 */
public class PrivacyProtocolRejectedHomeActivity extends BaseRawActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyProtocolRejectedHomeActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
