/*
 * Keeps a concurrent map from string ids to ElementEntry records, so callers can store one or
 * several map elements per id with attached data and look them up by position or by type. The
 * writers put, putList and putSingle each replace any earlier entry for the id, and ignore a null
 * id or null or empty input. The element getters go through getElementAt, which returns null for a
 * missing id, a null or empty list, or an out-of-range index. The typed getters then cast only
 * when the element is an Overlay or MapOverlay.
 */
package app.anchor;

import androidx.annotation.Nullable;

import com.didi.common.map.model.Overlay;

import app.map.overlay.MapOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ElementStore {

    /**
     * ConcurrentHashMap rejects null keys, which is why the accessors check id for null before
     * reading or writing.
     */
    public Map<String, ElementEntry> entries = new ConcurrentHashMap<>();

    /**
     * Unlike getMapOverlay, which reads index 0, this reads the element at the given index.
     */
    public MapOverlay getRecord(String id, int index) {
        x.ZoomPoint record = getElementAt(id, index);
        return record instanceof MapOverlay ? (MapOverlay) record : null;
    }

    public void clear() {
        entries.clear();
    }

    public Map<String, ElementEntry> copyAll() {
        // Returns a HashMap snapshot, so later puts or removes on the store do not change it,
        // though the ElementEntry objects are shared.
        return new HashMap(entries);
    }

    public x.ZoomPoint get(String id) {
        return getElementAt(id, 0);
    }

    public Object getData(String id) {
        ElementEntry entry = (id != null) ?  entries.get(id) : null;
        return entry != null ? entry.data : null;
    }

    public Overlay getOverlay(String id) {
        x.ZoomPoint record = get(id);
        return record instanceof Overlay ? (Overlay) record : null;
    }

    /**
     * @param id 要获取 {@link ElementEntry#elements} 的 Id
     *
     * @return id 不为空且 elements 有效时 Id 对应的 {@link ElementEntry#elements}，其他情况返回 null
     * */
    public List<x.ZoomPoint> getElements(String id) {
        ElementEntry entry = (id != null) ?  entries.get(id) : null;
        if (entry != null && entry.elements != null && !entry.elements.isEmpty()) {
            return entry.elements;
        } else {
            return null;
        }
    }

    /**
     * @return 返回列表的第 index 个元素，如果 id 不存在，或 index 非有效索引返回 null
     * */
    @Nullable
    public x.ZoomPoint getElementAt(String id, int index) {
        ElementEntry entry = (id != null) ? entries.get(id) : null;
        List<x.ZoomPoint> elements;
        x.ZoomPoint result = null;
        // Example: for a two-item list, index 0 or 1 returns an element, while -1 or 2 returns
        // null.
        if (entry != null && (elements = entry.elements) != null && !elements.isEmpty() && index
                >= 0 && index < entry.elements.size()) {
            result = entry.elements.get(index);
        }
        return result;
    }

    /**
     * 获取 elements 的第 index 个元素转为 Overlay，如果不存在，或 index 非有效索引返回 null
     * */
    public Overlay getOverlayAt(String id, int index) {
        x.ZoomPoint record = getElementAt(id, index);
        return record instanceof Overlay ? (Overlay) record : null;
    }

    public MapOverlay getMapOverlay(String id) {
        x.ZoomPoint record = get(id);
        return record instanceof MapOverlay ? (MapOverlay) record : null;
    }

    public ElementEntry getItem(String id) {
        return (id != null) ? entries.get(id) : null;
    }

    public boolean contains(String id) {
        return id != null && entries.containsKey(id);
    }

    public void put(String id, x.ZoomPoint element, Object data) {
        if (id != null && element != null) {
            // Wraps the single element in a one-slot list, so the entry has the same list shape
            // that getElementAt reads.
            List<x.ZoomPoint> elements = new ArrayList<>(1);
            elements.add(element);
            ElementEntry entry = new ElementEntry(elements, data);
            entries.put(id, entry);
        }
    }

    public void putList(String id, List<x.ZoomPoint> elements, Object data) {
        if (id != null && elements != null && !elements.isEmpty()) {
            // The caller's list is stored as is, so later changes to that list show up through the
            // store.
            ElementEntry entry = new ElementEntry(elements, data);
            entries.put(id, entry);
        }
    }

    public void remove(String id) {
        if (id != null) {
            entries.remove(id);
        }
    }

    public int size() {
        return entries.size();
    }

    public Set<String> keys() {
        // The key set is a live view of the concurrent map, not a copy.
        return entries.keySet();
    }

    public void putSingle(String id, x.ZoomPoint element) {
        put(id, element, null);
    }

}
