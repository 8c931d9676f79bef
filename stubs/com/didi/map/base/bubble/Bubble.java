// Stand-in for the vendor map SDK's bubble: a map label at a position with its display state and
// the rect (size, anchor, bitmap source) it is drawn from. Each bubble gets its own id.
package com.didi.map.base.bubble;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MarkerOptions;

import java.util.concurrent.atomic.AtomicLong;

public class Bubble {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /** Where a bubble's bitmap comes from: the loader registered under loaderName. */
    public static class ResourcePath {
        public final long bubbleId;
        public final String loaderName;

        public ResourcePath(long bubbleId, String loaderName) {
            this.bubbleId = bubbleId;
            this.loaderName = loaderName;
        }
    }

    public static class OverlayRect {
        public final long id;
        public float anchorX;
        public float anchorY;
        public int width;
        public int height;
        public ResourcePath resourcePaths;

        public OverlayRect(long id) {
            this.id = id;
        }
    }

    private final long id = NEXT_ID.getAndIncrement();
    public final MarkerOptions options;
    public String tag;
    public String showInfo;
    public LatLng position;
    public int zIndex;
    public int type;
    public int collisionType;
    public int priority;
    public boolean visible = true;
    public long angle;
    public boolean geoAngle;
    public OverlayRect overlayRect;

    public Bubble(MarkerOptions options) {
        this.options = options;
        this.position = options.position;
    }

    public long getId() {
        return id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    public void position(LatLng position) {
        this.position = position;
    }

    public void setzIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCollisionType(int collisionType) {
        this.collisionType = collisionType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAngle(long angle) {
        this.angle = angle;
    }

    public void setGeoAngle(boolean geoAngle) {
        this.geoAngle = geoAngle;
    }

    public void updateOverlayRect(OverlayRect rect) {
        this.overlayRect = rect;
    }
}
