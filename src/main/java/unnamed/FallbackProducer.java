/*
 * Image pipeline producer that asks a primary producer for an encoded image and turns to a
 * fallback producer when the primary fails or its final image fails the size check against the
 * request's resize options. FallbackConsumer sits between the primary and the real consumer and
 * forwards acceptable images and previews. When the final image is too small it closes it and
 * starts the fallback with the real consumer and the same context, so fallback results reach the
 * caller without this check.
 */
package unnamed;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ThumbnailSizeChecker;
import com.facebook.imagepipeline.request.ImageRequest;

public class FallbackProducer implements Producer<EncodedImage> {
    public final Producer<EncodedImage> primary;
    public final Producer<EncodedImage> fallback;

    public FallbackProducer(
             Producer<EncodedImage> primary,
             Producer<EncodedImage> fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    /**
     * Static accessor the inner consumer uses to reach the enclosing producer's fallback.
     */
    public static Producer getFallback(FallbackProducer producer) {
        return producer.fallback;
    }

    @Override
    public void produceResults(final Consumer<EncodedImage> consumer, final ProducerContext context) {
        // Only the primary is started here; the fallback is started later by the consumer if
        // needed.
        final FallbackConsumer fallbackConsumer = new FallbackConsumer(consumer, context);
        this.primary.produceResults(fallbackConsumer, context);
    }

    public class FallbackConsumer extends DelegatingConsumer<EncodedImage, EncodedImage> {
        public ProducerContext context;

        public FallbackConsumer(final Consumer<EncodedImage> consumer, final ProducerContext context) {
            super(consumer);
            this.context = context;
        }

        @Override
        public void onNewResultImpl(final EncodedImage newResult, final int status) {
            final ImageRequest imageRequest = this.context.getImageRequest();
            final boolean last = BaseConsumer.isLast(status);
            boolean isResultAcceptable = ThumbnailSizeChecker.isImageBigEnough(newResult,
                    imageRequest.getResizeOptions());
            if (newResult != null) {
                // A result that fails the size check is still passed on only when imageRequest.getLocalThumbnailPreviewsEnabled()
                // holds. A null result is never passed on.
                if (isResultAcceptable || imageRequest.getLocalThumbnailPreviewsEnabled()) {
                    // Only a final result that passes the size check is forwarded as final. Any
                    // other forwarded result has IS_LAST cleared, so a too-small final image shown
                    // as a preview leaves the consumer waiting for the fallback's result.
                    if (last && isResultAcceptable) {
                        this.getConsumer().onNewResult(newResult, status);
                    } else {
                        int newStatus = BaseConsumer.turnOffStatusFlag(status, BaseConsumer.IS_LAST);
                        this.getConsumer().onNewResult(newResult, newStatus);
                    }
                }
            }

            // the primary result is final but not good enough: ask the fallback producer
            if (last && !isResultAcceptable) {
                // Fallback results go to the downstream consumer, so this reference is no longer
                // needed and is closed here.
                EncodedImage.closeSafely(newResult);
                FallbackProducer.getFallback(FallbackProducer.this).produceResults(this.getConsumer(), this.context);
            }
        }

        @Override
        public void onFailureImpl(final Throwable t) {
            // A primary failure is not passed on; the fallback gets the same downstream consumer
            // and context instead.
            FallbackProducer.getFallback(FallbackProducer.this).produceResults(this.getConsumer(), this.context);
        }
    }
}
