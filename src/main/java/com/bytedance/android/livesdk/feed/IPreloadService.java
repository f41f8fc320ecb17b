/*
 * Controls video preloading for playable items, one at a time or as sets, with optional
 * pre-rendering. It also manages the cache for each item by releasing, deleting or retaining it,
 * and can report preload sizes. Listeners can be registered for cache-hit reports.
 */
package com.bytedance.android.livesdk.feed;

import com.bytedance.android.live.base.model.media.IPlayable;

import java.util.Set;

public interface IPreloadService {
    void preload(Set<IPlayable> items, boolean usePreRender);

    void preload(IPlayable item, boolean usePreRender);

    void cancelPreload(IPlayable item);

    void cancelAllPreload();

    void releaseCache(IPlayable item);

    void deleteCache(IPlayable item);

    void retainCache(IPlayable item);

    void cancelPreload(Set<IPlayable> nonDisplayItems);

    void checkRegulated(IPlayable item);

    long getPreloadSize(IPlayable item);

    void addOnVideoCacheHitListener(OnVideoCacheHitListener hitListener);

    void removeOnVideoCacheHitListener(OnVideoCacheHitListener hitListener);

    /**
     * Told per URL whether the cache was hit, with the bytes loaded so far and the bytes expected
     * in total.
     */
    interface OnVideoCacheHitListener {
        void onCacheHit(String url, boolean isCacheHit, long totalBytesLoaded, long totalBytesExpected);
    }
}
