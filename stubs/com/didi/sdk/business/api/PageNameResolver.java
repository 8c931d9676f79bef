// Stand-in for the vendor business SDK's page-name resolver: null when a page is not its own.
package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface PageNameResolver {
    String getPageName(Fragment fragment);

    String getPageName(Activity activity);
}
