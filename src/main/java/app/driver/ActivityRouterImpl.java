/*
 * Answers ActivityRouter queries by mapping each screen role to a concrete activity class. Some
 * methods return the class, some build an Intent for it, some test an activity with instanceof,
 * and a few hand starting off to the target activity's own static start or launch helper. No state
 * is held, and every method works only from its arguments and the classes named here. Every is-
 * test returns false for a null activity, because instanceof never matches null.
 */
package app.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ActivityRouter;
import com.didi.sdk.business.core.broadorder.view.BroadOrderActivity;
import com.didi.sdk.business.core.statedetection.NewStateDetectActivity;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.hybrid.view.HybridActivity;
import com.didi.sdk.foundation.passport.view.ValidateIdCardActivity;
import com.didi.sdk.wechatbase.WXEntryActivity;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.peltelin.driver.home.MainActivity;
import com.peltelin.driver.launcher.LauncherActivity;
import com.peltelin.driver.order_serving.OrderServingActivity;
import com.peltelin.driver.order_serving.traveldetail.TravelDetailFragment;
import com.peltelin.driver.order_serving.tripend.view.TripEndActivity;
import com.peltelin.driver.splash.SplashActivity;
import com.peltelin.driver.startpage.StartActivity;
import com.peltelin.driver.ui.PrivacyProtocolRejectedHomeActivity;

@com.didichuxing.foundation.service.annotation.ServiceProvider(ActivityRouter.class)
public class ActivityRouterImpl implements ActivityRouter {

    @NonNull
    @Override
    public Class<? extends Activity> getOrderServingActivityClass() {
        return OrderServingActivity.class;
    }

    @Nullable
    @Override
    public FragmentActivity getTopActivity() {
        return BaseRawActivity.getTopActivity();
    }

    @Nullable
    @Override
    public FragmentActivity getCurrentActivity() {
        return BaseRawActivity.getCurrentActivity();
    }

    @NonNull
    @Override
    public Intent getOrderServingActivityIntent(@NonNull Context context) {
        return new Intent(context, OrderServingActivity.class);
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    @Override
    public boolean isStartActivity(Activity activity) {
        return activity instanceof StartActivity;
    }

    /**
     * Uses the same MainActivity test as isMainActivity, so both answer alike for any activity.
     */
    @Override
    public boolean isHomePage(Activity activity) {
        return activity instanceof MainActivity;
    }

    @NonNull
    @Override
    public Intent getStartActivityLaunchIntent(@NonNull Context context) {
        // Action MAIN plus category LAUNCHER gives the intent the same shape the home launcher
        // uses, so StartActivity is opened as the app's entry point.
        Intent intent = new Intent(context, StartActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Android rejects startActivity from a non-Activity context, such as the application
        // context or a service, unless FLAG_ACTIVITY_NEW_TASK is set. From an Activity, the intent
        // joins that activity's task instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @NonNull
    @Override
    public Class<? extends Activity> getMainActivityClass() {
        return MainActivity.class;
    }

    @NonNull
    @Override
    public Intent getMainActivityIntent(@NonNull Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public boolean isTripEndActivity(Activity activity) {
        return activity instanceof TripEndActivity;
    }

    @NonNull
    @Override
    public Class<? extends Activity> getStartActivityClass() {
        return StartActivity.class;
    }

    @NonNull
    @Override
    public Class<? extends Activity> getTripEndActivityClass() {
        return TripEndActivity.class;
    }

    @Override
    public Intent getTripEndActivityIntent(@NonNull Context context) {
        return new Intent(context, TripEndActivity.class);
    }


    @NonNull
    @Override
    public Intent getTripEndIntent(@NonNull Context context, int scene, @NonNull String orderId, String travelId) {
        // TripEndActivity.createIntent decides how scene, orderId and travelId are stored in the
        // intent.
        return TripEndActivity.createIntent(context, scene, orderId, travelId);
    }

    @Override
    public boolean isWXEntryActivity(Activity activity) {
        return activity instanceof WXEntryActivity;
    }

    @Override
    public boolean isLoginActivity(Activity activity) {
        // Either of two screens counts as a login screen: OneLoginActivity or
        // ValidateIdCardActivity.
        return activity instanceof OneLoginActivity || activity instanceof ValidateIdCardActivity;
    }

    @Override
    public boolean isVisibleBaseRawActivity(Activity activity) {
        // True only for a BaseRawActivity that reports itself visible or in the foreground. The
        // casts are reached only after instanceof has matched, so they cannot fail.
        return (activity instanceof BaseRawActivity) && (((BaseRawActivity) activity).isVisible() || ((BaseRawActivity) activity).isInForeground());
    }

    @Override
    public boolean isBaseRawActivity(Activity activity) {
        return activity instanceof BaseRawActivity;
    }

    @Override
    public boolean isForegroundBaseRawActivity(Activity activity) {
        // Narrower than isVisibleBaseRawActivity, because only the in-foreground flag counts and
        // being visible alone is not enough.
        return activity instanceof BaseRawActivity && ((BaseRawActivity) activity).isInForeground();
    }

    @Override
    public boolean isHybridActivity(Activity activity) {
        return activity instanceof HybridActivity;
    }

    @Override
    public boolean isBroadOrderActivity(Activity activity) {
        return activity instanceof BroadOrderActivity;
    }

    @Override
    public boolean isStateDetectActivity(Activity activity) {
        return activity instanceof NewStateDetectActivity;
    }

    @Override
    public void startSplashActivity(@NonNull Context context, @Nullable Intent intent) {
        SplashActivity.start(context, intent);
    }

    @Override
    public boolean isSplashActivity(Activity activity) {
        return activity instanceof SplashActivity;
    }

    @NonNull
    @Override
    public Intent getLauncherIntent(@NonNull Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        // CLEAR_TASK, which Android honours only together with NEW_TASK, first removes every
        // activity of the target task, so LauncherActivity starts as that task's only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @NonNull
    @Override
    public Class<? extends Activity> getLauncherActivityClass() {
        return LauncherActivity.class;
    }

    @Override
    public boolean isLauncherActivity(Activity activity) {
        return activity instanceof LauncherActivity;
    }

    @Override
    public boolean startLauncherActivity(@NonNull Context context, @Nullable Intent intent) {
        // The boolean result comes straight from LauncherActivity.start.
        return LauncherActivity.start(context, intent);
    }

    @Override
    public void openPrivacyRejectedHome(@NonNull Context context, @Nullable Bundle extras) {
        // The rejected-home screen is started first, and then a calling Activity is finished so it
        // no longer sits on the back stack. Other context types are left alone.
        PrivacyProtocolRejectedHomeActivity.start(context);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void openTravelDetail(Context context, String oid, String travelId) {
        TravelDetailFragment.start(context, oid, travelId);
    }

    @Override
    public void startBroadOrderActivity(@Nullable Context context) {
        BroadOrderActivity.start(context);
    }

    @Override
    public boolean launchStartActivity(@NonNull Context context, @Nullable Intent intent) {
        return StartActivity.launch(context, intent);
    }

    @NonNull
    @Override
    public Intent getOrderServingIntent(@NonNull Context context, @NonNull String orderId, @Nullable Bundle extras) {
        Intent intent = new Intent(context, OrderServingActivity.class);
        // The order id is put under params_oid before extras are merged, so an extras Bundle with
        // its own params_oid overwrites it. For example, orderId "A" with extras {params_oid: "B"}
        // yields "B".
        intent.putExtra("params_oid", orderId);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Same rule as the start intent: a non-Activity context needs NEW_TASK before this intent
        // can be started.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
