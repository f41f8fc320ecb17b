package com.bytedance.android.live.core.cache;

import android.util.Pair;

import java.util.List;

import io.reactivex.Observable;

/**
 * A List Cache stores items consisting of a {@code List<V>} which are mapped by a key.
 * <p>
 * The dataset is observable: clients can observe changes globally or under a single key.
 *
 */
public interface ListCache<K, V> {

    /**
     * Payload emitted by both observe methods, carrying the affected items.
     */
    class Batch<V> {
        public int offset;
        public int count;
        public List<V> items;

        public Batch(int offset, int count, List<V> items) {
            this.offset = offset;
            this.count = count;
            // Keeps a reference to the caller's list rather than a copy, so later changes to that
            // list show through.
            this.items = items;
        }
    }

    /**
     * Get the list with those key.
     */
    List<V> get(K key);

    /**
     * Count the list size with those key.
     */
    int size(K key);

    /**
     * Get item with those key and index.
     */
    V get(K key, int index);

    /**
     * Put the {@code List<V>} into the cache with those key.
     */
    void put(K key, List<V> items);

    /**
     * Put the value with those key at those index.
     */
    void put(K key, int index, V item);

    /**
     * Insert an item into the list under the key at index.
     */
    List<V> insert(K key, int index, V item);

    /**
     * Insert a batch to the existing list at index position.
     */
    List<V> insert(K key, int index, List<V> items);

    /**
     * Append the {@code List<V>} to the list under the key.
     */
    List<V> append(K key, List<V> items);

    /**
     * Find an item under this key matching the predicate.
     */
    V find(K key, Predicate<V> predicate);

    /**
     * Delete an item under this key.
     */
    void delete(K key, V item);

    /**
     * Delete the item under this key and index.
     */
    void delete(K key, int index);

    /**
     * Clear all items in cache.
     */
    void clear();

    /**
     * Eliminate all the items under the key.
     */
    void clear(K key);

    /**
     * Position of item in the list stored under key.
     */
    int indexOf(K key, V item);

    /**
     * Observe global changes across the whole datasets.
     */
    Observable<Pair<K, Batch>> observe();

    /**
     * Emits batches only for changes under this key, unlike the global observe.
     */
    Observable<Batch> observe(K key);

}
