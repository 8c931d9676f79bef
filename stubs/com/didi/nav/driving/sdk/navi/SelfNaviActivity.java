// Stand-in for the vendor navigation SDK's self-navigation screen (a map renderer, not rebuilt).
package com.didi.nav.driving.sdk.navi;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.view.BaseRawActivity;

public class SelfNaviActivity extends BaseRawActivity {
    public static void startNavigation() {
        Context context = BusinessApi.getInstance().getAppContext();
        Intent intent = new Intent(context, SelfNaviActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
