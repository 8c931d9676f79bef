// Stand-in for the vendor navigation SDK's self-navigation screen (a map renderer, not rebuilt);
// it can be started, and every live one finished.
package com.didi.nav.driving.sdk.navi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.view.BaseRawActivity;

import java.util.ArrayList;
import java.util.List;

public class SelfNaviActivity extends BaseRawActivity {
    public static void startNavigation() {
        Context context = BusinessApi.getInstance().getAppContext();
        Intent intent = new Intent(context, SelfNaviActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static final List<SelfNaviActivity> LIVE = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    @Override
    protected void onDestroy() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        super.onDestroy();
    }

    /** Finishes every live self-navigation screen. */
    public static void finishNavigation() {
        List<SelfNaviActivity> all;
        synchronized (LIVE) {
            all = new ArrayList<>(LIVE);
        }
        for (SelfNaviActivity activity : all) {
            activity.finish();
        }
    }
}
