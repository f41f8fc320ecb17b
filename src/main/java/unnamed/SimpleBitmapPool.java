/*
 * Pools bitmaps by size for reuse and keeps the running total of pooled sizes, as the backend
 * reports them, in currentSize. Allocations, reuses, releases and frees are reported to the stats
 * tracker. get, release and trimToSize are synchronized on this pool and share the backend.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imagepipeline.memory.BitmapPoolBackend;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

public class SimpleBitmapPool implements BitmapPool {
    public int currentSize;
    public int maxItemSize;
    public final BitmapPoolBackend pool = new BitmapPoolBackend();
    public final int poolSizeLimit;
    public final PoolStatsTracker statsTracker;

    public SimpleBitmapPool(int poolSizeLimit, int maxItemSize, PoolStatsTracker statsTracker) {
        this.poolSizeLimit = poolSizeLimit;
        this.maxItemSize = maxItemSize;
        this.statsTracker = statsTracker;
    }

    public final Bitmap allocate(int size) {
        this.statsTracker.onAlloc(size);
        // ALPHA_8 stores one byte per pixel, so this one-pixel-wide bitmap holds size bytes of
        // pixel data.
        return Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8);
    }

    @Override
    public synchronized Bitmap get(int size) {
        int currentSize = this.currentSize;
        int poolSizeLimit = this.poolSizeLimit;
        // Trimming happens here, not in release, so the total can exceed the limit until the next
        // get, which cuts it back to the limit before the lookup.
        if (currentSize > poolSizeLimit) {
            trimToSize(poolSizeLimit);
        }
        Bitmap bitmap = this.pool.get(size);
        if (bitmap != null) {
            int sizeOf = this.pool.getSize(bitmap);
            this.currentSize -= sizeOf;
            this.statsTracker.onValueReuse(sizeOf);
            return bitmap;
        }
        return allocate(size);
    }

    @Override
    public synchronized void release(Bitmap bitmap) {
        int sizeOf = this.pool.getSize(bitmap);
        // Bitmaps larger than maxItemSize are neither pooled nor counted.
        if (sizeOf <= this.maxItemSize) {
            this.statsTracker.onValueRelease(sizeOf);
            this.pool.put(bitmap);
            this.currentSize += sizeOf;
        }
    }

    public final synchronized void trimToSize(int targetSize) {
        while (this.currentSize > targetSize) {
            Bitmap bitmap = this.pool.pop();
            if (bitmap == null) {
                break;
            }
            int sizeOf = this.pool.getSize(bitmap);
            this.currentSize -= sizeOf;
            this.statsTracker.onFree(sizeOf);
        }
    }

    @Override
    public void trim(MemoryTrimType memoryTrimType) {
        // The target is the limit scaled by one minus the suggested ratio: a limit of 1000 with
        // ratio 0.25 trims to 750, and ratio 1.0 empties the pool.
        trimToSize((int) (((double) this.poolSizeLimit) * (1.0d - memoryTrimType.getSuggestedTrimRatio())));
    }
}
