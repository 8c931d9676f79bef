// Stand-in for the vendor business SDK's activity stack: the activity in front, as BusinessApi
// reads it from the registered app-context provider.
package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public FragmentActivity getTopFragmentActivity() {
        return BusinessApi.getInstance().topActivity();
    }
}
