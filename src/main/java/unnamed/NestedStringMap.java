/*
 * Holds the given map by reference, uncopied, so later changes to it show here.
 */
package unnamed;

import java.util.Map;

/**
 * The map NestedMapBuilder builds.
 */
public final class NestedStringMap {
    public final Map<String, Map<String, String>> map;

    public NestedStringMap(Map<String, Map<String, String>> map) {
        this.map = map;
    }
}
