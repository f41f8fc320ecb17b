/*
 * Keeps one shared string-to-int map, created on the first getInstance call; putKeys gives every
 * listed key the same value, and clear empties the map.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class StringIntStore{
    public static StringIntStore instance;

    public final ConcurrentHashMap<String, Integer> map = new ConcurrentHashMap<>();

    public static StringIntStore getInstance() {
        StringIntStore store = instance;
        if (store != null) {
            return store;
        }
        synchronized (StringIntStore.class) {
            if (instance == null) {
                instance = new StringIntStore();
            }
            return instance;
        }
    }

    public void clear() {
        map.clear();
    }

    public void putKeys(List<String> keys, int value) {
        if (keys == null) {
            return;
        }
        for (String s : keys) {
            // ConcurrentHashMap rejects null keys, so a null element throws NullPointerException
            // after the earlier keys are stored; duplicate keys just rewrite the same value.
            map.put(s, value);
        }
    }
}
