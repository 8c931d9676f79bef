// Stand-in for the vendor tracker SDK's configuration.
package com.tracker.sdk.core;

import android.content.Context;

public class TrackerConfig {
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
