// Stand-in for the vendor's order-broadcast screen.
package com.didi.sdk.business.core.broadorder.view;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.view.BaseRawActivity;

public class BroadOrderActivity extends BaseRawActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, BroadOrderActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
