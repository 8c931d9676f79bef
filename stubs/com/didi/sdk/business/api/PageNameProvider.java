// Stand-in for the vendor business SDK's page service: names the web pages it opens and opens web
// links in the hybrid container.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.didi.sdk.foundation.hybrid.view.HybridActivity;

public class PageNameProvider {
    private static final PageNameProvider INSTANCE = new PageNameProvider();

    public static PageNameProvider getInstance() {
        return INSTANCE;
    }

    public String getPageName(Fragment fragment) {
        return null;
    }

    public String getPageName(Activity activity) {
        return activity instanceof HybridActivity ? "web" : null;
    }

    public void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent(context, HybridActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openLink(Context context, String url) {
        openWebPage(context, url, null);
    }

    public void openUrl(Context context, String url) {
        openWebPage(context, url, null);
    }

    public static PageNameProvider instance() {
        return INSTANCE;
    }

    /** Web links open in the web container; other schemes go to the app that handles them. */
    public void handleUrl(Context context, String url) {
        if (url == null) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openUrl(context, url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
