/*
 * Pairs a list of map elements with an arbitrary data object, and counts as empty when that list
 * is null or has no items.
 */
package app.anchor;

import java.util.List;

public class ElementEntry {

    public List<x.ZoomPoint> elements;

    public Object data;

    public ElementEntry(List<x.ZoomPoint> elements, Object data) {
        this.elements = elements;
        this.data = data;
    }

    public boolean isEmpty() {
        boolean ret;
        if (elements == null || elements.isEmpty()) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

}
