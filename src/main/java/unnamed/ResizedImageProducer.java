/*
 * Specializes the base cache producer for resized images. The cache stores, key factory and next
 * producer pass through unchanged. Only how the cache key is built and whether caching applies to
 * a request are overridden.
 */
package unnamed;

import com.facebook.imagepipeline.image.EncodedImage;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.util.HashMap;

public class ResizedImageProducer extends BaseCacheProducer {
    public ResizedImageProducer(CacheStore cacheStore, CacheStore specialCacheStore, HashMap<String, CacheStore> diskCacheMap, CacheKeyFactory cacheKeyFactory, Producer<EncodedImage> producer) {
        super(cacheStore, specialCacheStore, diskCacheMap, cacheKeyFactory, producer);
    }

    @Override
    public CacheKey getCacheKey(CacheKeyFactory cacheKeyFactory, ProducerContext producerContext) {
        // Uses the factory's resized-image key, built from both the image request and the caller
        // context.
        return cacheKeyFactory.getResizedImageCacheKey(producerContext.getImageRequest(), producerContext.getCallerContext());
    }

    @Override
    public boolean shouldUseCache(ProducerContext producerContext) {
        return producerContext.getImageRequest().z();
    }
}
