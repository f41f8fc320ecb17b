package unnamed;

import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

/**
 * Serves from primary first. When primary's last result fails the size check, or primary fails,
 * fallback serves the request instead.
 */
public class FallbackProducer implements Producer<CacheValue> {
    public final Producer<CacheValue> primary;
    public final Producer<CacheValue> fallback;

    public FallbackProducer(
             Producer<CacheValue> primary,
             Producer<CacheValue> fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    public static Producer getFallback(FallbackProducer producer) {
        return producer.fallback;
    }

    @Override
    public void produceResults(final Consumer<CacheValue> consumer, final ProducerContext context) {
        final FallbackConsumer fallbackConsumer = new FallbackConsumer(consumer, context);
        this.primary.produceResults(fallbackConsumer, context);
    }

    public class FallbackConsumer extends DelegatingConsumer<CacheValue, CacheValue> {
        public ProducerContext context;

        public FallbackConsumer(final Consumer<CacheValue> consumer, final ProducerContext context) {
            super(consumer);
            this.context = context;
        }

        @Override
        public void e(final CacheValue newResult, final int status) {
            final ImageRequest imageRequest = this.context.getImageRequest();
            final boolean last = ResultFlags.a(status);
            // The size check runs before the null test, so a null result is judged as well.
            boolean isResultAcceptable = Utils.isRotatedSizeWithin(newResult,
                    imageRequest.q());
            if (newResult != null) {
                // A result that fails the size check is still passed on only when imageRequest.h()
                // holds. A null result is never passed on.
                if (isResultAcceptable || imageRequest.h()) {
                    // Only a last result that passes the size check keeps its original status.
                    if (last && isResultAcceptable) {
                        this.l().onNewResult(newResult, status);
                    } else {
                        int newStatus = ResultFlags.k(status, 1);
                        this.l().onNewResult(newResult, newStatus);
                    }
                }
            }

            // the primary result is final but not good enough: ask the fallback producer
            if (last && !isResultAcceptable) {
                CacheValue.d(newResult);
                FallbackProducer.getFallback(FallbackProducer.this).produceResults(this.l(), this.context);
            }
        }

        @Override
        public void d(final Throwable t) {
            // The primary's error is not passed downstream. The fallback starts with the same
            // context instead.
            FallbackProducer.getFallback(FallbackProducer.this).produceResults(this.l(), this.context);
        }
    }
}
