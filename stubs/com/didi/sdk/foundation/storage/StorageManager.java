// Stand-in for the vendor foundation's storage set-up: it makes the app's files folder ready.
package com.didi.sdk.foundation.storage;

import android.content.Context;

public class StorageManager {
    public static void init(Context context) {
        context.getFilesDir().mkdirs();
    }
}
