// Stand-in for the vendor business SDK's page-jump contract (URI routing).
package com.didi.sdk.business.api;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public interface PageJumpApi {
    String getScheme();

    void openUri(Uri uri);

    void jump(String uriString, int uriType, String title);

    void showPrivacyProtocol(Context context);

    void openUri(String uriString);

    String buildUri(String path);

    boolean canOpen(Uri uri);

    String buildUri(String scheme, String path, Bundle bundle);

    String getInternalScheme();

    void jump(Uri uri, int uriType, String title);

    boolean isAppScheme(String scheme);
}
