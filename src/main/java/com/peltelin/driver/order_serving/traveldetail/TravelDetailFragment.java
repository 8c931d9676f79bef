/*
 * start launches HostActivity with the order id and travel id as extras. The host builds a bare
 * container and adds a new fragment that gets those extras as its arguments.
 */
package com.peltelin.driver.order_serving.traveldetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The travel-detail page of an order; start() shows it in its own host screen.
 */
public class TravelDetailFragment extends Fragment {

    public static void start(Context context, String oid, String travelId) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("params_oid", oid);
        intent.putExtra("travel_id", travelId);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The screen that holds the travel-detail page. */
    public static class HostActivity extends BaseRawActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The container needs a fixed id: the transaction targets it, and after recreation the
            // restored fragment is put back into the view that has this id.
            root.setId(android.R.id.content + 1);
            setContentView(root);
            // After recreation the fragment manager restores the existing fragment, so adding one
            // only on a fresh start keeps two from stacking.
            if (savedInstanceState == null) {
                TravelDetailFragment fragment = new TravelDetailFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commit();
            }
        }
    }
}
