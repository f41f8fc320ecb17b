/*
 * Wraps a counting bitmap memory cache in an InstrumentedMemoryCache whose hits, misses and puts
 * are forwarded to the stats tracker's bitmap callbacks. The cache is registered with the tracker
 * first, then an anonymous MemoryCacheTracker adapts the generic cache events to the
 * bitmap-specific tracker methods.
 */
package unnamed;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.facebook.imagepipeline.cache.InstrumentedMemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheTracker;
import com.facebook.imagepipeline.image.CloseableImage;

public class BitmapCacheTrackerFactory {
  public static InstrumentedMemoryCache<CacheKey, CloseableImage> create(
          final CountingMemoryCache<CacheKey, CloseableImage> bitmapMemoryCache,
          final ImageCacheStatsTracker mImageCacheStatsTracker){
    mImageCacheStatsTracker.registerBitmapMemoryCache(bitmapMemoryCache);
    MemoryCacheTracker bitmapCacheTracker = new MemoryCacheTracker<CacheKey>() {
      @Override
      public void onCacheHit(CacheKey key) {
        // Only hits carry the key; misses and puts are reported to the tracker without one.
        mImageCacheStatsTracker.onBitmapCacheHit(key);
      }

      @Override
      public void onCacheMiss() {
        mImageCacheStatsTracker.onBitmapCacheMiss();
      }

      @Override
      public void onCachePut() {
        mImageCacheStatsTracker.onBitmapCachePut();
      }
    };
    return new InstrumentedMemoryCache<>(bitmapMemoryCache, bitmapCacheTracker);
  }
}
