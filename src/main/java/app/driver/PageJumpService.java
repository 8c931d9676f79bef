/*
 * Routes navigation requests inside the app: http and https URIs open as web pages through
 * PageNameProvider, and any other URI goes to BusinessContext.openUri. It also builds app URIs
 * from a scheme, a path and optional Bundle query values. It recognizes the app's own schemes by
 * prefix. The string-based entry points catch and log failures through LogHelper2, while the
 * Uri-based jump lets exceptions propagate.
 */
package app.driver;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.business.api.PageJumpApi;
import com.didi.sdk.business.api.PageNameProvider;
import com.peltelin.driver.BusinessContext;
import com.peltelin.driver.other.privacy.PrivacyProtocolManager;

import base.SchemeConfig;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * 页面跳转服务
 */
@ServiceProvider(PageJumpApi.class)
public class PageJumpService implements PageJumpApi {

    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_H5 = 2;

    @NonNull
    @Override
    public String getScheme() {
        return SchemeConfig.getScheme();
    }

    @Override
    public void openUri(Uri uri) {
        BusinessContext.getInstance().openUri(uri);
    }

    /**
     * Parsing happens inside the try block, so a malformed or null string is logged there instead
     * of being thrown to the caller.
     */
    @Override
    public void jump(String uriString, int uriType, @Nullable String title) {
        try {
            Uri uri = Uri.parse(uriString);
            if (isHttpUri(uri)) {
                PageNameProvider.getInstance().openWebPage(
                        BusinessApi.getInstance().getAppContext(),
                        uriString,
                        title
                );
            } else {
                openUri(uri);
            }
        } catch (Exception e) {
            LogHelper2.getInstance().error("PageJumpService",
                    "Failed to jump " + uriString, e);
        }
    }

    public final boolean isHttpUri(Uri uri) {
        if (uri == null) {
            return false;
        }

        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }

        return "http".equalsIgnoreCase(scheme)
                || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void showPrivacyProtocol(Context context) {
        PrivacyProtocolManager.INSTANCE.openPrivacyProtocol(context);
    }

    @Override
    public void openUri(String uriString) {
        try {
            openUri(Uri.parse(uriString));
        } catch (Exception e) {
            LogHelper2.getInstance().error("PageJumpService",
                    "Failed to jump " + uriString, e);
        }
    }

    /**
     * Delegates with a null bundle, so the result is just the scheme, "://" and the path.
     */
    @Override
    public String buildUri(String path) {
        return buildUri(getScheme(), path, null);
    }

    @Override
    public boolean canOpen(Uri uri) {
        return BusinessContext.getInstance().canOpen(uri);
    }

    /**
     * Example: scheme null, path "order/detail" and bundle {id=5, note=null} give "<app
     * scheme>://order/detail?id=5". Null values are dropped and other values go through
     * String.valueOf. An empty or null bundle returns the joined string unchanged, while appended
     * parameters are encoded by Uri.Builder.
     */
    @Override
    public String buildUri(@Nullable String scheme, String path, @Nullable Bundle bundle) {
        if (scheme == null) {
            scheme = getScheme();
        }
        String uri = scheme + "://" + path;
        if (bundle == null || bundle.isEmpty()) {
            return uri;
        }
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build().toString();
    }

    @NonNull
    @Override
    public String getInternalScheme() {
        return SchemeConfig.getInternalScheme();
    }

    /**
     * Same routing as the string overload but without try/catch, and web pages receive the Uri's
     * string form.
     */
    @Override
    public void jump(Uri uri, int uriType, @Nullable String title) {
        if (isHttpUri(uri)) {
            PageNameProvider.getInstance().openWebPage(
                    BusinessApi.getInstance().getAppContext(),
                    String.valueOf(uri), title
            );
        } else {
            openUri(uri);
        }
    }

    /**
     * Prefix match, so any scheme that begins with one of these names, including longer variants,
     * is accepted; a null scheme returns false.
     */
    @Override
    public boolean isAppScheme(String scheme) {
        if (scheme == null) {
            return false;
        }
        return scheme.startsWith("kfhxzdriver") ||
                scheme.startsWith("kfinternaldriver") ||
                scheme.startsWith("hhmvpdriver") ||
                scheme.startsWith("hhinternaldriver");
    }
}
