package unnamed;

import com.ss.ugc.live.gift.resource.cache.FileCacheFactory;

/**
 * The producer chains' setup: where their files are kept.
 */
public class ProducerConfig {
    public final FileCacheFactory fileCacheFactory;

    public ProducerConfig(FileCacheFactory fileCacheFactory) {
        this.fileCacheFactory = fileCacheFactory;
    }

    public FileCacheFactory getFileCacheFactory() {
        return fileCacheFactory;
    }
}
