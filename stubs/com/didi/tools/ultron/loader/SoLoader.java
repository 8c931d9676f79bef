// Stand-in for the vendor's remote native-library loader (it downloads .so files from the vendor's
// servers, which are not here): every load fails.
package com.didi.tools.ultron.loader;

import jz.ResultCallback;

public class SoLoader {
    public static void loadLibraryRemoteAsync(String name, ResultCallback callback) {
        callback.onFailure(new UnsatisfiedLinkError("no remote library " + name));
    }
}
