/*
 * Declares clear, send and store operations, each taking a Context, a key and a value.
 */
package push;

import android.content.Context;

public interface PushCredentialStore {
    void clearCredentials(Context context, String key, String value);

    void sendCredentials(Context context, String key, String value);

    void storeCredentials(Context context, String key, String value);
}
