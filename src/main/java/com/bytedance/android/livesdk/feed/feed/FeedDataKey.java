package com.bytedance.android.livesdk.feed.feed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Names one feed's data (a tab, a single-item list ...); the same name gives the same key.
 */
public final class FeedDataKey {
    private static final ConcurrentHashMap<String, FeedDataKey> KEYS = new ConcurrentHashMap<>();

    private final String name;

    private FeedDataKey(String name) {
        this.name = name;
    }

    public static FeedDataKey of(String name) {
        FeedDataKey key = KEYS.get(name);
        if (key == null) {
            FeedDataKey created = new FeedDataKey(name);
            key = KEYS.putIfAbsent(name, created);
            if (key == null) {
                key = created;
            }
        }
        return key;
    }

    @Override
    public String toString() {
        return name;
    }
}
