// Stand-in for the vendor business SDK's app-context contract.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface AppContextApi {
    Activity getTopActivity();

    List<Activity> getActivities();

    FragmentActivity getTopFragmentActivity();

    Application getApplication();

    Context getAppContext();
}
