package com.bytedance.android.live.core.cache;

import io.reactivex.Observable;

/**
 * A Cache store items using key-value pair.
 *
 * Since it is a general purpose cache, it does not define expire time or memory constraints. Implementors can choose
 * whatever expire or eviction policy to use.
 *
 */
public interface Cache<K, V> {

    /**
     * Get the item with those key.
     */
    V get(K key);

    /**
     * Put an item into the cache.
     */
    void put(K key, V value);

    /**
     * Remove an item basing on key.
     */
    void delete(K key);

    /**
     * Clear all items in cache.
     */
    void clear();

    /**
     * Observe changes of an item.
     */
    Observable<V> observe(K key);

}
