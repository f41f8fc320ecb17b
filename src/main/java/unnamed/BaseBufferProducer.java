/*
 * Base for image-pipeline producers that build an encoded image on a background executor from a
 * source the subclass supplies. produceResults wraps produceResult in a StatefulProducerRunnable
 * and registers a cancellation callback that cancels that runnable. Only after that does it submit
 * the runnable to the executor. The runnable tells the listener whether a result was found and
 * closes any result it discards. decodeFromStream turns an input stream into an EncodedImage
 * backed by a pooled buffer.
 */
package unnamed;

import com.facebook.common.internal.Closeables;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public abstract class BaseBufferProducer implements Producer<EncodedImage> {
    public final Executor executor;
    public final PooledByteBufferFactory pooledByteBufferFactory;

    public abstract String getProducerName();

    public abstract EncodedImage produceResult(ImageRequest imageRequest) throws IOException;

    public BaseBufferProducer(Executor executor, PooledByteBufferFactory pooledByteBufferFactory) {
        this.executor = executor;
        this.pooledByteBufferFactory = pooledByteBufferFactory;
    }

    /**
     * Delegates unchanged to decodeFromStream.
     */
    public EncodedImage decodeStream(InputStream inputStream, int length) throws IOException {
        return decodeFromStream(inputStream, length);
    }

    public EncodedImage decodeFromStream(InputStream inputStream, int length) throws IOException {
        CloseableReference bufferReference = null;
        try {
            // A length of zero or less means the size is unknown, so the whole stream is read
            // without a size hint.
            if (length <= 0) {
                bufferReference = CloseableReference.of(this.pooledByteBufferFactory.newByteBuffer(inputStream));
            } else {
                bufferReference = CloseableReference.of(this.pooledByteBufferFactory.newByteBuffer(inputStream, length));
            }
            return new EncodedImage(bufferReference);
        } finally {
            // The stream and the local buffer reference are closed whether reading succeeds or
            // throws, so the input stream must not be used after this call.
            Closeables.closeQuietly(inputStream);
            CloseableReference.closeSafely(bufferReference);
        }
    }

    @Override
    public void produceResults(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        ProducerListener listener = producerContext.getListener();
        String id = producerContext.getId();
        ImageRequest imageRequest = producerContext.getImageRequest();
        StatefulProducerRunnable<EncodedImage> producerConsumerBase = new StatefulProducerRunnable<EncodedImage>(consumer, listener, getProducerName(), id) {
            @Override
            public void disposeResult(EncodedImage cacheValue) {
                EncodedImage.closeSafely(cacheValue);
            }

            @Override
            public EncodedImage getResult() throws Exception {
                EncodedImage result = BaseBufferProducer.this.produceResult(imageRequest);
                // A null result is reported to the listener with false and passed on as null;
                // otherwise metadata is parsed before success is reported.
                if (result == null) {
                    listener.onUltimateProducerReached(id, BaseBufferProducer.this.getProducerName(), false);
                    return null;
                }
                result.parseMetaData();
                listener.onUltimateProducerReached(id, BaseBufferProducer.this.getProducerName(), true);
                return result;
            }
        };
        // The callback is added before execute, so a cancellation requested while the task is
        // queued or running reaches the runnable.
        producerContext.addCallbacks(new NoOpProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                producerConsumerBase.cancel();
            }
        });
        this.executor.execute(producerConsumerBase);
    }
}
