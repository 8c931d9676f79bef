/*
 * Mutable holder for a single Rect, whose setter returns this so calls can be chained.
 */
package app.map.overlay;

import android.graphics.Rect;

public class BoundsHolder {
    public Rect bounds;

    public Rect getBounds() {
        return bounds;
    }

    public BoundsHolder setBounds(Rect rect) {
        this.bounds = rect;
        return this;
    }
}
