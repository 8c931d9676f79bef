// Stand-in for the vendor map SDK's hot-map monitor, which reports hot-map page openings to the
// vendor's statistics; nothing is reported here.
package com.didi.sdk.foundation.map;

public final class HotMapMonitor {
    private HotMapMonitor() {
    }

    public static void onPageCreated() {
    }
}
