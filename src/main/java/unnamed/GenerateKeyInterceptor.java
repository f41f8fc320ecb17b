/*
 * Fills in missing cache keys: when the request has none, the configured generator's a and b
 * results become its cache key and disk cache key. Either way, the next step is
 * DuplicateCheckTask.
 */
package unnamed;

public class GenerateKeyInterceptor extends CacheLoader {
    @Override
    public void handleRequest(CacheRequest cacheRequest) {
        if (cacheRequest.getCacheKey() == null) {
            com.bytedance.sdk.component.d.k keyGenerator = cacheRequest.getConfig().getKeyGenerator();
            cacheRequest.setCacheKey(keyGenerator.a(cacheRequest));
            cacheRequest.setDiskCacheKey(keyGenerator.b(cacheRequest));
        }
        cacheRequest.setNextStep(new DuplicateCheckTask());
    }

    @Override
    public String getStepName() {
        return "generate_key";
    }
}
