/*
 * Cache producer whose consumer writes each final, non-null encoded image into a cache store
 * before passing it on. With size routing on, the image size picks the store: above zero and under
 * the threshold goes to the small-item store, anything else to the main store. With routing off,
 * the consumer's own store is used. Static accessors let the inner consumer read its owner's
 * settings.
 */
package unnamed;

import com.facebook.imagepipeline.image.EncodedImage;

import com.facebook.cache.common.CacheKey;

@Deprecated
public class TwoTierCacheProducer extends BaseCacheProducer {
    public CacheStore mainConsumer;
    public CacheStore smallItemConsumer;
    public boolean useSizeRouting;

    public int sizeThreshold;

    protected TwoTierCacheProducer() {
        super(null, null, null, null, null);
    }

    public class SizeRoutingConsumer extends unnamed.DelegatingConsumer<EncodedImage, EncodedImage> {
        public CacheStore consumer;
        public CacheKey cacheKey;
        public EncodedImage result;
        public TwoTierCacheProducer owner;

        public EncodedImage getResult() {
            return this.result;
        }

        @Override
        public void onNewResultImpl(EncodedImage newResult, int status) {
            // Intermediate and null results are not cached but are still forwarded below.
            if (newResult != null && ResultFlags.isLast(status)) {
                // Results smaller than the threshold go to the small-item store
                if (isSizeRoutingEnabled(owner)) {
                    int size = newResult.getSize();
                    // With threshold 1024, size 500 goes to the small store, while size 0 or 1024
                    // goes to the main store.
                    if (size > 0 && size < getSizeThreshold(owner)) {
                        getSmallItemConsumer(owner).put(this.cacheKey, newResult);
                    } else {
                        getDefaultConsumer(owner).put(this.cacheKey, newResult);
                    }
                } else
                    this.consumer.put(this.cacheKey, newResult);
            }
            // Forwarding happens for every result, after any caching.
            this.getConsumer().onNewResult(newResult, status);
        }

        protected SizeRoutingConsumer() {
            super(null);
        }
    }

    public static boolean isSizeRoutingEnabled(TwoTierCacheProducer producer) {
        return producer.useSizeRouting;
    }

    public static int getSizeThreshold(TwoTierCacheProducer producer) {
        return producer.sizeThreshold;
    }

    public static CacheStore getSmallItemConsumer(TwoTierCacheProducer producer) {
        return producer.smallItemConsumer;
    }

    public static CacheStore getDefaultConsumer(TwoTierCacheProducer producer) {
        return producer.mainConsumer;
    }
}
