// Stands in for the ad SDK's image-loader raw-cache miss (the ad network is a host not rebuilt; no
// downloader step is rebuilt): the requests waiting on the key hear that the image is not cached.
package unnamed;

public class CacheMissResult extends CacheLoader {
    @Override
    public void load(CacheRequest request) {
        new ErrorResult(1001, "not in cache", null).run(request);
    }

    @Override
    public String getStepName() {
        return "raw_cache_miss";
    }
}
