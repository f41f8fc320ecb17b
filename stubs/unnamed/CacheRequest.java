// Stands in for the ad SDK's image-loader request (the ad network is a host not rebuilt): the image's
// key, its cache keys and wanted kind, the engine it runs on (which keeps the caches, key generator
// and requests by key) and its callback. Each step hands it on to the next (the steps name that
// setResult, complete, setNextTask or setNextStep), which runs at once; e(), a(), b(), c(), A(),
// B() and C() give its key, cache key, disk-cache key, kind, engine, progress listener and callback.
package unnamed;

public class CacheRequest {
    public ImageLoaderCore core;
    public String key;
    public String cacheKey;
    public String diskCacheKey;
    public CacheType cacheType = CacheType.AUTO;
    public com.bytedance.sdk.component.d.g listener;
    public ImageLoadCallback callback;

    public ImageLoaderCore getLoader() {
        return core;
    }

    public ImageLoaderCore getCacheHolder() {
        return core;
    }

    public ImageLoaderCore getConfig() {
        return core;
    }

    public ImageLoaderCore getRequestRegistry() {
        return core;
    }

    public String getKey() {
        return key;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setDiskCacheKey(String diskCacheKey) {
        this.diskCacheKey = diskCacheKey;
    }

    public CacheType getCacheType() {
        return cacheType;
    }

    public void setResult(CacheLoader step) {
        step.run(this);
    }

    public void complete(CacheLoader step) {
        step.run(this);
    }

    public void setNextTask(CacheLoader step) {
        step.run(this);
    }

    public void setNextStep(CacheLoader step) {
        step.run(this);
    }

    public String e() {
        return key;
    }

    public String a() {
        return cacheKey;
    }

    public String b() {
        return diskCacheKey;
    }

    public CacheType c() {
        return cacheType;
    }

    public ImageLoaderCore A() {
        return core;
    }

    public com.bytedance.sdk.component.d.g B() {
        return listener;
    }

    public ImageLoadCallback C() {
        return callback;
    }
}
