/*
 * Builds, but does not start, the intent for the trip-end screen, with the scene, order id and
 * travel id as extras.
 */
package com.peltelin.driver.order_serving.tripend.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The trip-end screen.
 */
public class TripEndActivity extends BaseRawActivity {

    public static Intent createIntent(Context context, int scene, String orderId, String travelId) {
        Intent intent = new Intent(context, TripEndActivity.class);
        intent.putExtra("scene", scene);
        intent.putExtra("params_oid", orderId);
        intent.putExtra("travel_id", travelId);
        // Adding NEW_TASK for a non-Activity context lets the caller pass this intent to
        // startActivity from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
