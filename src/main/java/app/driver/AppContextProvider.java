/*
 * Answers the business layer's app-context queries by delegating to shared singletons. The top
 * activity and the activity list come from ActivityStack, while the top FragmentActivity comes
 * from BaseRawActivity's current activity instead. The Application and its application context
 * both come from HHDriverApplication's instance. It keeps no state of its own, so every result
 * reflects whatever those singletons hold at call time.
 */
package app.driver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppContextApi;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.app.HHDriverApplication;

import base.ActivityStack;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

import java.util.List;

/**
 * App context provider for business layer
 */
@ServiceProvider(AppContextApi.class)
public class AppContextProvider implements AppContextApi {

    @Override
    @Nullable
    public Activity getTopActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    @Override
    @Nullable
    public List<Activity> getActivities() {
        return ActivityStack.getInstance().getActivities();
    }

    @Override
    @Nullable
    public FragmentActivity getTopFragmentActivity() {
        return BaseRawActivity.getCurrentActivity();
    }

    @NonNull
    @Override
    public Application getApplication() {
        return HHDriverApplication.getInstance();
    }

    @NonNull
    @Override
    public Context getAppContext() {
        return HHDriverApplication.getInstance().getApplicationContext();
    }
}
