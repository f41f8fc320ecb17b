/*
 * Collects string values under two keys and freezes them into a NestedStringMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NestedMapBuilder {

  public final Map<String, Map<String, String>> entries = new HashMap<>();

  /**
   * Each inner map is copied before it is wrapped, so later put calls do not change a result that
   * was already built.
   */
  public final NestedStringMap build() {
    Map<String, Map<String, String>> temp = new HashMap<>();
    for (Map.Entry<String, Map<String, String>> entry : entries.entrySet()) {
      temp.put(
          entry.getKey(), Collections.unmodifiableMap(new HashMap<>(entry.getValue())));
    }

    return new NestedStringMap(Collections.unmodifiableMap(temp));
  }

  /**
   * key2 selects the outer map and key1 the inner entry; a repeated pair overwrites the earlier
   * value.
   */
  public final void put(String key1, String key2, String value) {
    if (!entries.containsKey(key2)) {
      entries.put(key2, new HashMap<>());
    }

    Map<String, String> map = entries.get(key2);
    map.put(key1, value);
  }
}
