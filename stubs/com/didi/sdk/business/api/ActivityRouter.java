// Stand-in for the vendor business SDK's router contract: what shared modules ask the app about its
// activities.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public interface ActivityRouter {
    Class<? extends Activity> getOrderServingActivityClass();

    FragmentActivity getTopActivity();

    FragmentActivity getCurrentActivity();

    Intent getOrderServingActivityIntent(Context context);

    boolean isMainActivity(Activity activity);

    boolean isStartActivity(Activity activity);

    boolean isHomePage(Activity activity);

    Intent getStartActivityLaunchIntent(Context context);

    Class<? extends Activity> getMainActivityClass();

    Intent getMainActivityIntent(Context context);

    boolean isTripEndActivity(Activity activity);

    Class<? extends Activity> getStartActivityClass();

    Class<? extends Activity> getTripEndActivityClass();

    Intent getTripEndActivityIntent(Context context);

    Intent getTripEndIntent(Context context, int scene, String orderId, String travelId);

    boolean isWXEntryActivity(Activity activity);

    boolean isLoginActivity(Activity activity);

    boolean isVisibleBaseRawActivity(Activity activity);

    boolean isBaseRawActivity(Activity activity);

    boolean isForegroundBaseRawActivity(Activity activity);

    boolean isHybridActivity(Activity activity);

    boolean isBroadOrderActivity(Activity activity);

    boolean isStateDetectActivity(Activity activity);

    void startSplashActivity(Context context, Intent intent);

    boolean isSplashActivity(Activity activity);

    Intent getLauncherIntent(Context context);

    Class<? extends Activity> getLauncherActivityClass();

    boolean isLauncherActivity(Activity activity);

    boolean startLauncherActivity(Context context, Intent intent);

    void openPrivacyRejectedHome(Context context, Bundle extras);

    void openTravelDetail(Context context, String oid, String travelId);

    void startBroadOrderActivity(Context context);

    boolean launchStartActivity(Context context, Intent intent);

    Intent getOrderServingIntent(Context context, String orderId, Bundle extras);
}
