package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class KeyValueCache {

    public static KeyValueCache instance;

    public Map<String, String> map;

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public synchronized static KeyValueCache getInstance() {
        if (instance == null) {
            instance = new KeyValueCache();
        }
        return instance;
    }

    public KeyValueCache() {
        map = new HashMap<>();
    }

    public void put(long cacheId, @NonNull String key, @NonNull String value) {
        // The stored key is cacheId, a ':' separator, then key, e.g. 7 and "abc" give "7:abc".
        String actualKey = cacheId + ":" + key;
        map.put(actualKey, value);
    }
}
