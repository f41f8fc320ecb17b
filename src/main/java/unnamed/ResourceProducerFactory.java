/*
 * Creates producers that fetch resources through a file cache, keeping one instance of each kind
 * in static fields so later calls reuse it. Low-priority contexts get the file producer wrapped in
 * an unzip step, and all other contexts get the plain disk-cache producer.
 */
package unnamed;

import com.ss.ugc.live.gift.resource.cache.FileCacheFactory;
import com.ss.ugc.live.gift.resource.producer.IProducerFactory;
import com.ss.ugc.live.gift.resource.producer.Producer;

public class ResourceProducerFactory implements IProducerFactory<String> {

    public static Producer<String> plainProducer;
    public static Producer<String> wrappedProducer;


    /**
     * The file producer is always wrapped in a disk-cache producer, and both kinds of result are
     * built on this.
     */
    public final Producer<String> createFileProducer(FileCacheFactory factory) {
        FileProducer fileProducer = new FileProducer(factory);
        return new DiskCacheProducer(fileProducer);
    }

    @Override
    public Producer<String> createProducer(ProducerContext context, ProducerConfig config) {
        // Once a producer of a kind exists, it is returned as is, even if a later config supplies
        // a different file cache factory.
        if (context.isLowPriority()) {
            if (wrappedProducer != null) {
                return wrappedProducer;
            }
            Producer<String> fileProducer = createFileProducer(config.getFileCacheFactory());
            wrappedProducer = new UnzipProducer(fileProducer);
            return wrappedProducer;
        } else {
            if (plainProducer != null) {
                return plainProducer;
            }
            plainProducer = createFileProducer(config.getFileCacheFactory());
            return plainProducer;
        }

    }
}
