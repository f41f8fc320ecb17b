// Stand-in for the maker's image library TTCacheEventListener: the disk cache event listener of
// Fresco's main disk cache; it tells the one registered OnDiskCacheListener which keys were written
// and which failed to be.
package com.ss.android.image;

import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.common.CacheEventListener;
import com.facebook.cache.common.CacheKey;

public class TTCacheEventListener implements CacheEventListener {
    private static final TTCacheEventListener INSTANCE = new TTCacheEventListener();

    private volatile OnDiskCacheListener onDiskCacheListener;

    public static TTCacheEventListener getInstance() {
        return INSTANCE;
    }

    public void setOnDiskCacheListener(OnDiskCacheListener listener) {
        onDiskCacheListener = listener;
    }

    @Override
    public void onWriteSuccess(CacheEvent cacheEvent) {
        OnDiskCacheListener listener = onDiskCacheListener;
        if (listener != null) {
            listener.onWriteSuccess(cacheEvent.getCacheKey());
        }
    }

    @Override
    public void onWriteException(CacheEvent cacheEvent) {
        OnDiskCacheListener listener = onDiskCacheListener;
        if (listener != null) {
            listener.onWriteException(cacheEvent.getCacheKey());
        }
    }

    @Override
    public void onHit(CacheEvent cacheEvent) {
    }

    @Override
    public void onMiss(CacheEvent cacheEvent) {
    }

    @Override
    public void onWriteAttempt(CacheEvent cacheEvent) {
    }

    @Override
    public void onReadException(CacheEvent cacheEvent) {
    }

    @Override
    public void onEviction(CacheEvent cacheEvent) {
    }

    @Override
    public void onCleared() {
    }

    public interface OnDiskCacheListener {
        void onWriteSuccess(CacheKey cacheKey);

        void onWriteException(CacheKey cacheKey);
    }
}
