package unnamed;

import android.util.LruCache;

/**
 * The most recently added items, at most maxSize of them.
 */
public class ItemLruCache<T> extends LruCache<T, Boolean> {
    public ItemLruCache(int maxSize) {
        super(maxSize);
    }

    public void add(T item) {
        put(item, Boolean.TRUE);
    }
}
