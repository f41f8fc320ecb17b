package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * With accessOrder true, each get moves an entry to the tail, so the eldest entry is the least
 * recently accessed.
 */
public class LruCache2<K, T> extends LinkedHashMap<K, T> {
    public int maxSize;

    public LruCache2() {
        // The default holds at most 4 entries.
        this(4, 4);
    }

    // Evicts the least recently accessed entry once the size limit is exceeded.
    @Override
    public boolean removeEldestEntry(Map.Entry<K, T> eldest) {
        // Checked after each insertion. Lowering maxSize later removes only one entry per
        // insertion.
        return size() > maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public LruCache2(int initialSize, int maxSize) {
        super(initialSize, 0.75f, true);
        setMaxSize(maxSize);
    }
}
