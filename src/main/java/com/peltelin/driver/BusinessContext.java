/*
 * Opens view URIs only inside this app. intentFor builds an ACTION_VIEW intent limited to the
 * app's package. canOpen asks the package manager for matching activities, and openUri starts the
 * intent only when one exists.
 */
package com.peltelin.driver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltelin.driver.sdk.DriverApplication;

import java.util.List;

/**
 * Opens app URIs: a URI opens when an activity of this app handles it.
 */
public final class BusinessContext {

    private static final BusinessContext INSTANCE = new BusinessContext();

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    private static Intent intentFor(Uri uri) {
        Context context = DriverApplication.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public boolean canOpen(Uri uri) {
        if (uri == null) {
            return false;
        }
        List<?> handlers = DriverApplication.getAppContext().getPackageManager().queryIntentActivities(intentFor(uri), 0);
        // Because of the package limit, a URI handled only by other apps gives an empty list here
        // and is not opened.
        return !handlers.isEmpty();
    }

    public void openUri(Uri uri) {
        if (canOpen(uri)) {
            // A fresh intent is built here; the one checked in canOpen is not kept.
            DriverApplication.getAppContext().startActivity(intentFor(uri));
        }
    }
}
