// Stands in for the ad SDK's image-loader step after the duplicate check (the ad network is a host
// not rebuilt): the first request for a cache key goes on to the memory cache.
package unnamed;

public class SkipDuplicateAction extends CacheLoader {
    @Override
    public void handleRequest(CacheRequest request) {
        request.setNextStep(new MemoryCacheInterceptor());
    }

    @Override
    public String getStepName() {
        return "skip_duplicate";
    }
}
