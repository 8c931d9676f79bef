// Stand-in for the vendor location SDK's cache of slow system answers.
package com.didichuxing.bigdata.dp.locsdk;

import java.util.concurrent.ConcurrentHashMap;

public class AnrCacheValueManager {
    private static final AnrCacheValueManager INSTANCE = new AnrCacheValueManager();

    private final ConcurrentHashMap<String, Integer> ints = new ConcurrentHashMap<>();

    public static AnrCacheValueManager getInstance() {
        return INSTANCE;
    }

    public boolean contains(String key) {
        return ints.containsKey(key);
    }

    public int getInt(String key, int defaultValue) {
        Integer value = ints.get(key);
        return value == null ? defaultValue : value;
    }

    public void putInt(String key, int value) {
        ints.put(key, value);
    }

    public void remove(String key) {
        ints.remove(key);
    }
}
