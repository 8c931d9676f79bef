// Stand-in for the vendor map SDK's hot-map monitor: counts hot-map page openings.
package com.didi.sdk.foundation.map;

import java.util.concurrent.atomic.AtomicInteger;

public final class HotMapMonitor {
    private static final AtomicInteger PAGES_CREATED = new AtomicInteger();

    private HotMapMonitor() {
    }

    public static void onPageCreated() {
        PAGES_CREATED.incrementAndGet();
    }
}
