// Stand-in for the vendor business SDK's activity stack: the activity in front, from the
// registered app-context provider.
package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

import spiloader.ServiceFinder;

public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public FragmentActivity getTopFragmentActivity() {
        AppContextApi api = ServiceFinder.load(AppContextApi.class).get();
        return api == null ? null : api.getTopFragmentActivity();
    }
}
