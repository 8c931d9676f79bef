package storage;

import android.content.Context;

import com.didi.sdk.business.api.UserSession;

/**
 * Values the app keeps in its shared preferences; the token is the session's, set at sign-in.
 */
public final class StorageUtil {

    private static final String PREFS = "storage";

    private StorageUtil() {
    }

    public static String getString(Context context, String key) {
        // "token" never comes from the prefs file; it is the session's, with null given as "".
        if ("token".equals(key)) {
            String token = UserSession.getInstance().getToken();
            return token == null ? "" : token;
        }
        // Missing keys give "", never null.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }
}
