/*
 * Serves a thumbnail-sized encoded image by trying an ordered array of producers in turn.
 * produceResults starts the search at index 0, and produceFrom skips to the first producer that
 * reports it can serve the request's resize options. That producer's output goes through a
 * ThumbnailConsumer, which remembers the index it came from. If the producer fails, or its final
 * result is null or too small, the consumer resumes the search just after that index. Once the
 * array is exhausted, the downstream consumer gets a null final result or the original failure.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ThumbnailProducer;
import com.facebook.imagepipeline.producers.ThumbnailSizeChecker;

public class ThumbnailBranchProducer implements Producer<EncodedImage> {
    /**
     * Producers are held in priority order, and the constructor requires at least one.
     */
    public final ThumbnailProducer<EncodedImage>[] thumbnailProducers;

    public class ThumbnailConsumer extends DelegatingConsumer<EncodedImage, EncodedImage> {
        public final ProducerContext producerContext;
        public final int producerIndex;
        /**
         * Read once at construction and used for the size check on final results.
         */
        public final ResizeOptions imageRequestSource;

        @Override
        public void onNewResultImpl(EncodedImage cacheValue, int status) {
            // An intermediate non-null result is forwarded whatever its size, but a final one only
            // when ThumbnailSizeChecker finds it big enough. A null intermediate result matches
            // neither branch and is dropped.
            if (cacheValue != null && (BaseConsumer.isNotLast(status) || ThumbnailSizeChecker.isImageBigEnough(cacheValue, this.imageRequestSource))) {
                getConsumer().onNewResult(cacheValue, status);
            } else if (BaseConsumer.isLast(status)) {
                // The rejected final image is not passed on, so it is closed here before the next
                // producer is tried.
                EncodedImage.closeSafely(cacheValue);
                // Fall back to the next producer able to serve this size
                if (!ThumbnailBranchProducer.tryProducerAt(ThumbnailBranchProducer.this, this.producerIndex + 1, getConsumer(), this.producerContext)) {
                    // Status 1 marks this null as the last result, ending the request when no
                    // later producer can serve the size.
                    getConsumer().onNewResult(null, 1);
                }
            }
        }

        @Override
        public void onFailureImpl(Throwable th) {
            // The failure reaches the downstream consumer only when no later producer is left to
            // try.
            if (!ThumbnailBranchProducer.tryProducerAt(ThumbnailBranchProducer.this, this.producerIndex + 1, getConsumer(), this.producerContext)) {
                getConsumer().onFailure(th);
            }
        }

        public ThumbnailConsumer(Consumer<EncodedImage> consumer, ProducerContext producerContext, int producerIndex) {
            super(consumer);
            this.producerContext = producerContext;
            this.producerIndex = producerIndex;
            this.imageRequestSource = producerContext.getImageRequest().getResizeOptions();
        }
    }

    public ThumbnailBranchProducer(ThumbnailProducer<EncodedImage>... thumbnailProducerArr) {
        Preconditions.checkNotNull(thumbnailProducerArr);
        this.thumbnailProducers = thumbnailProducerArr;
        // checkElementIndex(0, length) throws for an empty array, so at least one producer is
        // guaranteed.
        Preconditions.checkElementIndex(0, this.thumbnailProducers.length);
    }

    /**
     * Static bridge that lets ThumbnailConsumer restart the search on its outer instance.
     */
    public static boolean tryProducerAt(ThumbnailBranchProducer thumbnailBranchProducer, int startIndex, Consumer consumer, ProducerContext producerContext) {
        return thumbnailBranchProducer.produceFrom(startIndex, consumer, producerContext);
    }

    /**
     * Returns the first index from the given one onward whose producer can serve the size. Returns -1
     * when none can, including when index is already past the end.
     */
    public final int findFirstProducer(int index, ResizeOptions imageRequestSource) {
        while (true) {
            ThumbnailProducer<EncodedImage>[] thumbnailProducerArr = this.thumbnailProducers;
            if (index >= thumbnailProducerArr.length) {
                return -1;
            }
            if (thumbnailProducerArr[index].canProvideImageForSize(imageRequestSource)) {
                return index;
            }
            index++;
        }
    }

    public final boolean produceFrom(int startIndex, Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        // With three producers where only the second can serve the size, index is 1. If that
        // producer later returns a too-small final image, its consumer calls back here with
        // startIndex 2.
        int index = findFirstProducer(startIndex, producerContext.getImageRequest().getResizeOptions());
        if (index == -1) {
            return false;
        }
        this.thumbnailProducers[index].produceResults(new ThumbnailConsumer(consumer, producerContext, index), producerContext);
        return true;
    }

    @Override
    public void produceResults(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        // Without resize options there is no size to match, so a null final result is sent at once
        // and no producer is called.
        if (producerContext.getImageRequest().getResizeOptions() == null) {
            consumer.onNewResult(null, 1);
        } else if (!produceFrom(0, consumer, producerContext)) {
            consumer.onNewResult(null, 1);
        }
    }
}
