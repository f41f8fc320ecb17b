package com.bytedance.android.live.core.image;

/**
 * Reports a computed cache size together with the int type it was computed for.
 */
public interface ImageManagerCacheController$CacheSizeListener {
    void onCacheSizeCalculated(int type, long size);
}
