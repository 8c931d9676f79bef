// Stand-in for the vendor hybrid engine's runtime figures of a page: cache hits by URL (misses are
// not kept), its load timings, the offline-bundle hits, extra figures to report, and the file-cache
// results.
package com.didi.onehybrid.devmode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class FusionRuntimeInfo {
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public void recordCacheHit(String url) {
        hits.merge(url, 1, Integer::sum);
    }

    public void recordCacheMiss(String url) {
    }

    public int getCacheHits(String url) {
        return hits.getOrDefault(url, 0);
    }

    private final PageSpeed speed = new PageSpeed();
    private final AtomicInteger offlineHitCount = new AtomicInteger();
    private final Map<String, Object> extraPerformance = new ConcurrentHashMap<>();
    public List<Object> fileCacheRes = new ArrayList<>();

    public PageSpeed getSpeed() {
        return speed;
    }

    public AtomicInteger getOfflineHitCount() {
        return offlineHitCount;
    }

    public Map<String, Object> getExtraPerformance() {
        return extraPerformance;
    }
}
