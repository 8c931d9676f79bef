// Stand-in for the vendor tracker SDK's configuration (the context it is given is not kept: no
// report goes out here).
package com.tracker.sdk.core;

import android.content.Context;

public class TrackerConfig {

    public void setContext(Context context) {
    }
}
