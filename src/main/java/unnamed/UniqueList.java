/*
 * A copy-on-write list that rejects nulls and duplicates: add delegates to addIfAbsent, addAll
 * sends each element through add, and remove ignores null.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class UniqueList<K> extends CopyOnWriteArrayList<K> {
    @Override
    public boolean add(K o) {
        if (o == null) {
            return false;
        }

        return super.addIfAbsent(o);
    }

    @Override
    public boolean addAll(Collection<? extends K> c) {
        for (K key : c) {
            this.add(key);
        }

        // Returns true even when no element was added.
        return true;
    }

    @Override
    public boolean remove(Object o) {
        if (o == null) return false;

        return super.remove(o);
    }
}
