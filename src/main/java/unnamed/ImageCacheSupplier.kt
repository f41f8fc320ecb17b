package unnamed

import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams

/**
 * Memory cache sizes for Fresco's decoded bitmaps: an eighth of the heap, up to 256 entries.
 */
class ImageCacheSupplier : Supplier<MemoryCacheParams> {
    override fun get(): MemoryCacheParams {
        val maxCacheSize = (Runtime.getRuntime().maxMemory() / 8).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        return MemoryCacheParams(maxCacheSize, 256, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
