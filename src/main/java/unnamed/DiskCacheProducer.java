package unnamed;

import com.ss.ugc.live.gift.resource.Consumer;
import com.ss.ugc.live.gift.resource.producer.Producer;

/**
 * Answers a request from the files already kept by the producer it wraps, and asks that producer
 * only for a resource not yet kept.
 */
public class DiskCacheProducer implements Producer<String> {
    public final FileProducer fileProducer;

    public DiskCacheProducer(FileProducer fileProducer) {
        this.fileProducer = fileProducer;
    }

    @Override
    public void produce(ResourceRequest request, Consumer<String> consumer) {
        String cached = fileProducer.cachedFile(request);
        if (cached != null) {
            consumer.onProgress(request, 100);
            consumer.onResult(request, cached);
        } else {
            fileProducer.produce(request, consumer);
        }
    }
}
