/*
 * Builds Fresco disk storage by passing six values, read from the given config in a fixed order,
 * into a new ey6.
 */
package unnamed;

import com.facebook.cache.disk.DiskStorage;
import com.facebook.imagepipeline.core.DiskStorageFactory;

public class FrescoDiskStorageFactory implements DiskStorageFactory {
    @Override
    public DiskStorage get(by6 cacheConfig) {
        return new ey6(cacheConfig.p(), cacheConfig.b(), cacheConfig.a(), cacheConfig.f(), cacheConfig.e(), cacheConfig.c());
    }
}
