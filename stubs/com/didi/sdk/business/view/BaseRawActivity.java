// Stand-in for the vendor business SDK's base activity: keeps the stack of live activities and their
// visible/foreground state.
package com.didi.sdk.business.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseRawActivity extends FragmentActivity {
    private static final List<BaseRawActivity> STACK = new ArrayList<>();
    private boolean visible;
    private boolean inForeground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (STACK) {
            STACK.add(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        visible = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
    }

    @Override
    protected void onPause() {
        inForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        visible = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        synchronized (STACK) {
            STACK.remove(this);
        }
        super.onDestroy();
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /** The most recently created live activity, or null. */
    public static FragmentActivity getTopActivity() {
        synchronized (STACK) {
            return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
        }
    }

    /** The top activity that is in the foreground, else the top one. */
    public static FragmentActivity getCurrentActivity() {
        synchronized (STACK) {
            for (int i = STACK.size() - 1; i >= 0; i--) {
                if (STACK.get(i).isInForeground()) {
                    return STACK.get(i);
                }
            }
        }
        return getTopActivity();
    }

    public static void finishAll() {
        List<BaseRawActivity> all;
        synchronized (STACK) {
            all = new ArrayList<>(STACK);
        }
        for (BaseRawActivity activity : all) {
            activity.finish();
        }
    }

    /** Whether the base page features (status bar, stack bookkeeping hooks) apply to this page. */
    protected boolean mBaseFeatureEnabled = true;
}
