package unnamed;

import java.util.LinkedHashMap;

/**
 * The members of a JsonObject, kept in the order they were added.
 */
public final class OrderedStringMap<K, V> extends LinkedHashMap<K, V> {
}
