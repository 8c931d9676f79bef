// Stand-in for the vendor's offline data service (its upload goes to the vendor's servers, which
// are not rebuilt): it keeps its started state and counts the uploads it is asked for.
package com.didi.sdk.business.api.offline;

import android.content.Context;

public class OfflineManager {
    private static final OfflineManager INSTANCE = new OfflineManager();
    private Context context;
    private int uploads;

    public static OfflineManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void release() {
        context = null;
    }

    public void startOfflineUpload(boolean exiting) {
        uploads++;
    }

    public boolean isInitialized() {
        return context != null;
    }
}
