/*
 * Keys each image request for the producer chain by the factory's resized-image cache key, built
 * from the request and its caller context, paired with the context's lowest permitted request
 * level.
 */
package unnamed;

import android.util.Pair;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

/**
 * Keys requests by the resized image cache key.
 */
public class ResizedCacheKeyProducer extends BaseCacheKeyProducer {

  /**
   * Same factory that is given to super, kept here so getCacheKey can call it directly.
   */
  public final CacheKeyFactory cacheKeyFactory;

  public ResizedCacheKeyProducer(CacheKeyFactory cacheKeyFactory, Producer nextProducer) {
    super(cacheKeyFactory, nextProducer);
    this.cacheKeyFactory = cacheKeyFactory;
  }

  @Override
  public Pair<CacheKey, ImageRequest.RequestLevel> getCacheKey(ProducerContext producerContext) {
    ImageRequest imageRequest = producerContext.getImageRequest();
    return Pair.create(
        cacheKeyFactory.getResizedImageCacheKey(imageRequest, producerContext.getCallerContext()),
        producerContext.getLowestPermittedRequestLevel());
  }
}
