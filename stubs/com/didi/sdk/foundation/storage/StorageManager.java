// Stand-in for the vendor foundation's storage set-up: it makes the app's files folder ready.
package com.didi.sdk.foundation.storage;

import android.content.Context;

import java.io.File;

public class StorageManager {
    private static File root;

    public static void init(Context context) {
        root = context.getFilesDir();
        root.mkdirs();
    }

    public static File getRoot() {
        return root;
    }
}
