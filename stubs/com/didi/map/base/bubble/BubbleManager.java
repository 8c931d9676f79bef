// Stand-in for the vendor map SDK's bubble manager: keeps the bubbles on the map by id and the
// bitmap loaders by name.
package com.didi.map.base.bubble;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class BubbleManager {
    /** Makes the bitmap of a bubble from its resource path. */
    public interface BitmapLoader {
        Bitmap load(Bubble.ResourcePath path);
    }

    public final Map<Long, Bubble> bubbles = new LinkedHashMap<>();
    public final Map<String, BitmapLoader> loaders = new LinkedHashMap<>();

    /** Bubbles of one type collide with each other only; types above 15 may overlap route labels. */
    public static int getCollisionType(int bubbleType) {
        return bubbleType > 15 ? 1 << 1 : 1;
    }

    public synchronized void addBubble(Bubble bubble) {
        bubbles.put(bubble.getId(), bubble);
    }

    public synchronized void updateBubble(Bubble bubble) {
        bubbles.put(bubble.getId(), bubble);
    }

    public synchronized void removeBubble(long id) {
        bubbles.remove(id);
    }

    public synchronized void registerBitmapLoader(String name, BitmapLoader loader) {
        loaders.put(name, loader);
    }

    public synchronized void unregisterBitmapLoader(String name) {
        loaders.remove(name);
    }
}
