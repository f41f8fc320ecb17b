/*
 * Sits in an image pipeline chain between a consumer and an input producer. produceResults either
 * answers from the memory cache or wraps the consumer in CachingConsumer before asking the input
 * producer. Lookups and stores both use the post-processed bitmap key from the cache key factory,
 * so an image stored by CachingConsumer is what a later request with the same key finds. Listener
 * start and finish events are sent only on the cache path.
 */
package unnamed;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.Postprocessor;
import com.facebook.imagepipeline.request.RepeatedPostprocessor;

/**
 * A producer that looks up an already post-processed image in the in memory cache.
 *
 * <p> The producer will only query the cache if the image request specifies
 * a post-processor with a cache key, otherwise it will simply forward the
 * request up to the next producer.
 *
 * <p> In case the producer finds an already post-processed bitmap in the
 * memory cache, it hands that result to the consumer as the final result.
 *
 * <p> If no bitmap is found in the in-memory cache, the request will be
 * delegated to next producer in the sequence.
 * The results from the next producer will then be added to the in-memory
 * cache if the image request allows it.
 */
public class PostprocessedBitmapMemoryCacheProducer
    implements Producer<CloseableReference<CloseableImage>> {

    public final MemoryCache<CacheKey, CloseableImage> memoryCache;
    public final CacheKeyFactory cacheKeyFactory;
    public final Producer<CloseableReference<CloseableImage>> inputProducer;

    public PostprocessedBitmapMemoryCacheProducer(
        MemoryCache<CacheKey, CloseableImage> memoryCache,
        CacheKeyFactory cacheKeyFactory,
        Producer<CloseableReference<CloseableImage>> inputProducer) {
        this.memoryCache = memoryCache;
        this.cacheKeyFactory = cacheKeyFactory;
        this.inputProducer = inputProducer;
    }

    @Override
    public void produceResults(
        Consumer<CloseableReference<CloseableImage>> consumer,
        ProducerContext context) {
        final ProducerListener listener = context.getListener();
        final String requestId = context.getId();
        final ImageRequest imageRequest = context.getImageRequest();
        final Object callerContext = context.getCallerContext();
        final Postprocessor postprocessor = imageRequest.getPostprocessor();

        // Without a postprocessor cache key there is no key to look up, so the request passes
        // straight through and this producer reports no listener events.
        if (postprocessor == null || postprocessor.getPostprocessorCacheKey() == null) {
            inputProducer.produceResults(consumer, context);
            return;
        }

        listener.onProducerStart(requestId, getProducerName());
        CacheKey cacheKey = cacheKeyFactory.getPostprocessedBitmapCacheKey(imageRequest, callerContext);
        CloseableReference<CloseableImage> cachedReference = memoryCache.get(cacheKey);

        if (cachedReference != null) {
            // The extra map is built only when the listener asks for one.
            listener.onProducerFinishWithSuccess(
                requestId,
                getProducerName(),
                listener.requiresExtraMap(requestId)
                    ? ImmutableMapCompat.of("cached_value_found", "true")
                    : null);
            // Marks this producer as the one that produced the final result, since the input
            // producer is never called on a hit.
            listener.onUltimateProducerReached(requestId, "PostprocessedBitmapMemoryCacheProducer", true);
            consumer.onProgressUpdate(1);
            // The hit is delivered as the last result with full progress. Closing the reference
            // afterwards releases this producer's hold, so a consumer that keeps the image must
            // take its own reference during the call.
            consumer.onNewResult(cachedReference, Consumer.IS_LAST);
            cachedReference.close();
        } else {
            // A repeated postprocessor makes CachingConsumer pass on and cache every result, not
            // only the last; cacheResult follows whether the request allows memory caching.
            Consumer<CloseableReference<CloseableImage>> cachedConsumer =
                new CachingConsumer(
                    consumer,
                    cacheKey,
                    /* isRepeatedProcessor */ postprocessor instanceof RepeatedPostprocessor,
                    memoryCache,
                    context.getImageRequest().isMemoryCacheEnabled());

            listener.onProducerFinishWithSuccess(
                requestId,
                getProducerName(),
                listener.requiresExtraMap(requestId)
                    ? ImmutableMapCompat.of("cached_value_found", "false")
                    : null);
            inputProducer.produceResults(cachedConsumer, context);
        }
    }

    /**
     * Matches the literal passed to onUltimateProducerReached, which repeats the string rather
     * than calling this method.
     */
    public String getProducerName() {
        return "PostprocessedBitmapMemoryCacheProducer";
    }

    public static class CachingConsumer extends DelegatingConsumer<
        CloseableReference<CloseableImage>, CloseableReference<CloseableImage>> {

        public final MemoryCache<CacheKey, CloseableImage> memoryCache;
        public final CacheKey cacheKey;
        public final boolean repeatable;
        public final boolean cacheResult;

        public CachingConsumer(
            Consumer<CloseableReference<CloseableImage>> consumer,
            CacheKey cacheKey,
            boolean repeatable,
            MemoryCache<CacheKey, CloseableImage> memoryCache,
            boolean cacheResult) {
            super(consumer);
            this.cacheKey = cacheKey;
            this.repeatable = repeatable;
            this.memoryCache = memoryCache;
            this.cacheResult = cacheResult;
        }

        @Override
        public void onNewResultImpl(
            CloseableReference<CloseableImage> newResult,
            int status) {
            // A null result is forwarded only when it is the final one; intermediate nulls are
            // dropped.
            if (newResult == null) {
                if (BaseConsumer.isLast(status)) {
                    getConsumer().onNewResult(null, status);
                }
                return;
            }
            // Non-final results of a non-repeated postprocessor are dropped, while final results
            // and every result of a repeated one go on. For example, a repeated postprocessor that
            // emits two results caches both under the same key.
            if (!BaseConsumer.isNotLast(status) || repeatable) {
                CloseableReference<CloseableImage> closeableReference = null;
                if (cacheResult) {
                    // The cache returns its own reference to the stored image, or null when it
                    // declines to store it, in which case newResult is forwarded instead.
                    closeableReference = memoryCache.cache(cacheKey, newResult);
                }
                try {
                    getConsumer().onProgressUpdate(1);
                    getConsumer()
                        .onNewResult(
                            (closeableReference != null) ? closeableReference : newResult, status);
                } finally {
                    // Only the reference returned by the cache is closed here; newResult stays
                    // owned by the caller, and closeSafely ignores null.
                    CloseableReference.closeSafely(closeableReference);
                }
            }
        }
    }
}
