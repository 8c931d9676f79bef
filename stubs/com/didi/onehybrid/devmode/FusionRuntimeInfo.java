// Stand-in for the vendor hybrid engine's runtime figures of a page: cache hits and misses by URL.
package com.didi.onehybrid.devmode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusionRuntimeInfo {
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final Map<String, Integer> misses = new ConcurrentHashMap<>();

    public void recordCacheHit(String url) {
        hits.merge(url, 1, Integer::sum);
    }

    public void recordCacheMiss(String url) {
        misses.merge(url, 1, Integer::sum);
    }

    public int getCacheHits(String url) {
        return hits.getOrDefault(url, 0);
    }

    public int getCacheMisses(String url) {
        return misses.getOrDefault(url, 0);
    }
}
