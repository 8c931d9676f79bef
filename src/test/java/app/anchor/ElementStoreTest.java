/*
 * Exercises ElementStore: single elements and lists stored by id with optional data, lookups by id
 * and by list index, removal, and a copyAll snapshot whose lists outlive a later remove.
 */
package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import x.ZoomPoint;

/** The map element registry: elements and data by id, with its null and index rules. */
@RunWith(RobolectricTestRunner.class)
public class ElementStoreTest {

    @Test
    public void elementsAndDataAreKeptById() {
        ElementStore store = new ElementStore();
        ZoomPoint a = new ZoomPoint();
        ZoomPoint b = new ZoomPoint();
        store.put("one", a, "data");
        store.putList("two", new ArrayList<>(Arrays.asList(a, b)), null);
        // A put under a null id and a putList with an empty list both leave the count at two, so
        // neither is stored.
        store.put(null, a, null);
        store.putList("empty", new ArrayList<>(), null);

        assertEquals(2, store.size());
        assertSame(a, store.get("one"));
        assertEquals("data", store.getData("one"));
        assertSame(b, store.getElementAt("two", 1));
        // Index 2 is one past the end of the two-element list and -1 is below it; both give null
        // rather than throwing.
        assertNull(store.getElementAt("two", 2));
        assertNull(store.getElementAt("two", -1));
        assertNull(store.getOverlay("one"));
        assertNull(store.get(null));

        List<ZoomPoint> snapshot = store.copyAll().get("two").elements;
        store.remove("two");
        assertTrue(store.contains("one") && !store.contains("two"));
        assertEquals(2, snapshot.size());
    }
}
