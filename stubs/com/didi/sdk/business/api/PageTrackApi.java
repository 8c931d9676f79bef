// Stand-in for the vendor business SDK's page-tracking contract.
package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Map;

public interface PageTrackApi {
    void trackPage(Activity activity, Map<String, Object> details);

    void trackPage(Fragment fragment, Map<String, Object> details);

    String getPageName(Fragment fragment);

    String getCurrentPageName();

    void reportPage(String pageNameKey);

    void reportEvent(String pageNameKey, String subtype, Map<String, Object> map);

    void reportEvent(String pageNameKey, String eventPage);

    void trackPage(Fragment fragment);

    void trackPage(String pageNameKey, Map<String, Object> map);

    void trackPage(Activity activity);

    String getPageName(Activity activity);
}
