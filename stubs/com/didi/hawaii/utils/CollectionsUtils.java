// Stand-in for the vendor map SDK's collection helpers: null-safe emptiness and size.
package com.didi.hawaii.utils;

import java.util.Collection;

public class CollectionsUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
