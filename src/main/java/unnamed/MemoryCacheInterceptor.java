/*
 * Serves a cache request from the in-memory cache when its type is BITMAP or AUTO; otherwise, or
 * on a miss, it completes the request with a RawCacheLoader.
 */
package unnamed;

public class MemoryCacheInterceptor extends CacheLoader {
    @Override
    public String getName() {
        return "memory_cache";
    }

    @Override
    public void load(CacheRequest cacheRequest) {
        CacheType cacheType = cacheRequest.getCacheType();
        Object cached = null;
        // Other cache types skip the memory lookup and go straight to the raw loader.
        if (cacheType == CacheType.BITMAP || cacheType == CacheType.AUTO) {
            cached = cacheRequest.getCacheHolder().getMemoryCache().get(cacheRequest.getKey());
        }
        if (cached == null) {
            cacheRequest.complete(new RawCacheLoader());
        } else {
            // A value found in memory completes the request directly.
            cacheRequest.complete(new CacheResult<>(cached, null, false));
        }
    }
}
