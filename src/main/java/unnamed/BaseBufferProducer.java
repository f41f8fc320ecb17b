package unnamed;

import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Producer whose subclasses supply the whole result in one step. Work runs on the given executor,
 * not the caller's thread.
 */
public abstract class BaseBufferProducer implements Producer<CacheValue> {
    public final Executor executor;
    public final PooledByteBufferFactory pooledByteBufferFactory;

    public abstract String getProducerName();

    public abstract CacheValue produceResult(ImageRequest imageRequest) throws IOException;

    public BaseBufferProducer(Executor executor, PooledByteBufferFactory pooledByteBufferFactory) {
        this.executor = executor;
        this.pooledByteBufferFactory = pooledByteBufferFactory;
    }

    public CacheValue decodeStream(InputStream inputStream, int length) throws IOException {
        return decodeFromStream(inputStream, length);
    }

    public CacheValue decodeFromStream(InputStream inputStream, int length) throws IOException {
        CloseableReference bufferReference = null;
        try {
            // A length of zero or less means unknown, so the buffer is sized from the stream
            // itself.
            if (length <= 0) {
                bufferReference = CloseableReference.of(this.pooledByteBufferFactory.newByteBuffer(inputStream));
            } else {
                bufferReference = CloseableReference.of(this.pooledByteBufferFactory.newByteBuffer(inputStream, length));
            }
            return new CacheValue(bufferReference);
        } finally {
            StreamUtils.closeQuietly(inputStream);
            CloseableReference.closeSafely(bufferReference);
        }
    }

    @Override
    public void produceResults(Consumer<CacheValue> consumer, ProducerContext producerContext) {
        ProducerListener listener = producerContext.getListener();
        String id = producerContext.getId();
        ImageRequest imageRequest = producerContext.getImageRequest();
        ProducerConsumerBase<CacheValue> producerConsumerBase = new ProducerConsumerBase<CacheValue>(consumer, listener, getProducerName(), id) {
            @Override
            public void disposeResult(CacheValue cacheValue) {
                CacheValue.closeSafely(cacheValue);
            }

            @Override
            public CacheValue getResult() throws Exception {
                CacheValue result = BaseBufferProducer.this.produceResult(imageRequest);
                // A null result still reports the ultimate producer as reached, with success
                // false.
                if (result == null) {
                    listener.onUltimateProducerReached(id, BaseBufferProducer.this.getProducerName(), false);
                    return null;
                }
                // Metadata is parsed before success is reported.
                result.parseMetaData();
                listener.onUltimateProducerReached(id, BaseBufferProducer.this.getProducerName(), true);
                return result;
            }
        };
        // Cancelling the request cancels the queued or running work.
        producerContext.addCallbacks(new NoOpProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                producerConsumerBase.cancel();
            }
        });
        this.executor.execute(producerConsumerBase);
    }
}
