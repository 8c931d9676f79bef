/*
 * Shows the hot map by adding a new HotMapFragment into this activity's layout container and then
 * reporting the page to HotMapMonitor. start launches the activity from any Context, and uses the
 * application context from AppContextProvider when it is given null.
 */
package com.didi.sdk.foundation.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.map.hotmap.HotMapFragment;
import com.didi.sdk.tools.utils.ActivityUtil;

public class HotMapActivity extends BaseRawActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseFeatureEnabled = false;
        ActivityUtil.setup(this);
        setContentView(R.layout.activity_hotmap);
        HotMapFragment hotMapFragment = new HotMapFragment();
        // This must run after setContentView, because the activity_hotmap_content container only
        // exists once the layout has been inflated.
        getSupportFragmentManager().beginTransaction().add(R.id.activity_hotmap_content, hotMapFragment).commit();
        HotMapMonitor.onPageCreated();
    }

    public static void start(Context context) {
        if (context == null) {
            context = AppContextProvider.getInstance().getContext();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(context, HotMapActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A non-Activity context such as the application context has no task of its own, so
        // startActivity needs FLAG_ACTIVITY_NEW_TASK or it fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
