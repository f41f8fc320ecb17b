/*
 * Map factory helpers. copyOf returns an ImmutableMapCompat, which is a HashMap copy whose put and
 * remove still work. Each of() overload fills a new HashMap with zero to six pairs and wraps it in
 * Collections.unmodifiableMap, so writes to the result throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImmutableMapCompat<K, V> extends HashMap<K, V>
{
    public ImmutableMapCompat(Map<? extends K, ? extends V> map)
    {
        super(map);
    }

    public static <K, V> ImmutableMapCompat<K, V> copyOf(Map<? extends K, ? extends V> other)
    {
        // Entries are copied when this is called, so later changes to other do not show. A null
        // map throws, as HashMap's copy constructor does.
        return new ImmutableMapCompat<K, V>(other);
    }

    public static <K, V> Map<K, V> of()
    {
        // Each call returns a new empty wrapper rather than a shared instance.
        return Collections.unmodifiableMap(new HashMap<K, V>());
    }

    public static <K, V> Map<K, V> of(K k1, V v1)
    {
        // Null keys and values are accepted because the backing map is a HashMap.
        Map<K, V> map = new HashMap<K, V>(1);
        map.put(k1, v1);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2)
    {
        Map<K, V> map = new HashMap<K, V>(2);
        // Duplicate keys are not rejected and the later pair wins, so of("a", 1, "a", 2) yields
        // {a=2}.
        map.put(k1, v1);
        map.put(k2, v2);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3)
    {
        Map<K, V> map = new HashMap<K, V>(3);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4)
    {
        Map<K, V> map = new HashMap<K, V>(4);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5)
    {
        // Iteration follows HashMap's hash order, not the order of the arguments.
        Map<K, V> map = new HashMap<K, V>(5);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6)
    {
        Map<K, V> map = new HashMap<K, V>(6);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        map.put(k6, v6);
        return Collections.unmodifiableMap(map);
    }
}
