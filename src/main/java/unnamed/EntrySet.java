/*
 * Exposes the mappings of a TreeBackedMap as a Set view. Membership, addition, removal, size and
 * clearing all look up or change the backing map directly, so the view keeps no state of its own.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
    public final TreeBackedMap map;

    public EntrySet(TreeBackedMap treeBackedMap) {
        this.map = treeBackedMap;
    }

    /**
     * The key must be Comparable or the cast throws ClassCastException; returns false and leaves
     * the map untouched when the key already maps to an equal value.
     */
    public boolean add(Object obj) {
        final Map.Entry e = (Map.Entry) obj;
        if (contains(e)) {
            return false;
        }
        map.put((Comparable) e.getKey(), e.getValue());
        return true;
    }

    public void clear() {
        this.map.clear();
    }

    /**
     * An entry counts as present when the map's value for its key equals the entry's value, with
     * two nulls treated as equal.
     */
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    public Iterator iterator() {
        return new EntryIterator(this.map, null);
    }

    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    public int size() {
        return this.map.size();
    }

    public EntrySet(TreeBackedMap treeBackedMap, AccessMarker accessMarker) {
        this(treeBackedMap);
    }
}
