// Stands in for the prefetch SDK's cache: prefetched responses by URL, least recently used dropped
// beyond the capacity.
package com.bytedance.ies.tools.prefetch;

import java.util.LinkedHashMap;
import java.util.Map;

public class PrefetchCache {
    public enum HitState {
        CACHED, FALLBACK
    }

    private final Map<String, String> entries;

    public PrefetchCache(final int capacity) {
        entries = new LinkedHashMap<String, String>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                return size() > capacity;
            }
        };
    }

    public synchronized void put(String url, String body) {
        entries.put(url, body);
    }

    public synchronized String get(String url) {
        return entries.get(url);
    }
}
