package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the extras that actions put through their ComponentHolder, by key.
 */
public class ComponentLoader {
    public final Map<String, Object> extras = new HashMap<>();

    public <T> void put(String key, T value) {
        extras.put(key, value);
    }
}
