/*
 * Immutable set of memory-pool settings built through PoolConfigBuilder. Each supplier, stats
 * tracker, trim registry and type name left null in the builder is replaced by a default from the
 * matching getInstance, and a non-positive maxSizeBytes is replaced by 4194304. The constructor
 * body runs inside a Systrace section when tracing is on. The getters only return these resolved
 * values, so a caller gets the default in place of any builder field left unset.
 */
package unnamed;

import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.PoolStatsTracker;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

public class PoolConfig {

    private final PoolSupplier mBitmapPoolSupplier;
    private final PoolStatsTracker mBitmapPoolStatsTracker;
    private final PoolSupplier mSmallByteArrayPoolSupplier;
    private final MemoryTrimmableRegistry memoryTrimmableRegistry;
    private final PoolSupplier mChunkPoolSupplier;
    private final PoolSupplier mFlexByteArrayPoolSupplier;
    private final String mPoolTypeName;
    private final PoolStatsTracker mSmallBufferPoolStatsTracker;
    private final PoolStatsTracker mChunkPoolStatsTracker;
    private final int maxSizeBytes;
    private final int minSizeBytes;

    /**
     * 使用 PoolConfigBuilder 中的值构造，未设置的使用默认值
     */
    private PoolConfig(PoolConfigBuilder builder) {
        // The section opens only when tracing is on, and the same check guards endSection at the
        // end of the constructor.
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("PoolConfig()");
        }

        // Every field below follows the same rule: a null builder value is swapped for the default
        // singleton of its kind, and the three stats trackers all fall back to
        // NoOpPoolStatsTracker.getInstance().
        this.mBitmapPoolSupplier = builder.bitmapPoolSupplier == null
                ? BitmapPoolSupplier.getInstance()
                : builder.bitmapPoolSupplier;

        this.mBitmapPoolStatsTracker = builder.bitmapPoolStatsTracker == null
                ? NoOpPoolStatsTracker.getInstance()
                : builder.bitmapPoolStatsTracker;

        this.mSmallByteArrayPoolSupplier = builder.smallByteArrayPoolSupplier == null
                ? SmallByteArrayPoolSupplier.getInstance()
                : builder.smallByteArrayPoolSupplier;

        this.memoryTrimmableRegistry = builder.memoryTrimmableRegistry == null
                ? NoOpMemoryTrimmableRegistry.getInstance()
                : builder.memoryTrimmableRegistry;

        this.mChunkPoolSupplier = builder.chunkPoolSupplier == null
                ? ChunkPoolSupplier.getInstance()
                : builder.chunkPoolSupplier;

        this.mSmallBufferPoolStatsTracker = builder.smallBufferPoolStatsTracker == null
                ? NoOpPoolStatsTracker.getInstance()
                : builder.smallBufferPoolStatsTracker;

        this.mFlexByteArrayPoolSupplier = (builder.flexByteArrayPoolSupplier == null)
                ? FlexByteArrayPoolSupplier.getInstance()
                : builder.flexByteArrayPoolSupplier;

        this.mChunkPoolStatsTracker = builder.chunkPoolStatsTracker == null
                ? NoOpPoolStatsTracker.getInstance()
                : builder.chunkPoolStatsTracker;

        // An unset type name becomes "legacy".
        this.mPoolTypeName = builder.poolTypeName == null
                ? "legacy"
                : builder.poolTypeName;

        // minSizeBytes gets no default and no range check, so a builder that never sets it leaves
        // it at 0.
        this.minSizeBytes = builder.minSizeBytes;
        // 未设置时默认 4 MB
        this.maxSizeBytes = builder.maxSizeBytes > 0
                ? builder.maxSizeBytes
                : 4194304;

        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
    }

    /**
     * 创建实例
     */
    public static PoolConfigBuilder newBuilder() {
        return new PoolConfigBuilder();
    }

    /**
     * 获取 int 类  maxSizeBytes 参数
     */
    public int getMaxSizeBytes() {
        return this.maxSizeBytes;
    }

    /**
     * 获取 int 类  minSizeBytes 参数
     */
    public int getMinSizeBytes() {
        return this.minSizeBytes;
    }

    /**
     * 获取 PoolSupplier 类  mBitmapPoolSupplier 参数
     */
    public PoolSupplier getBitmapPoolSupplier() {
        return this.mBitmapPoolSupplier;
    }

    /**
     * 获取 PoolStatsTracker 类  mBitmapPoolStatsTracker 参数
     */
    public PoolStatsTracker getBitmapPoolStatsTracker() {
        return this.mBitmapPoolStatsTracker;
    }

    /**
     * 获取 String 类  mPoolTypeName 参数
     */
    public String getPoolTypeName() {
        return this.mPoolTypeName;
    }

    /**
     * 获取 PoolSupplier 类  mSmallByteArrayPoolSupplier 参数
     */
    public PoolSupplier getSmallByteArrayPoolSupplier() {
        return this.mSmallByteArrayPoolSupplier;
    }

    /**
     * 获取 PoolSupplier 类  mChunkPoolSupplier 参数
     */
    public PoolSupplier getChunkPoolSupplier() {
        return this.mChunkPoolSupplier;
    }

    /**
     * 获取 PoolStatsTracker 类  mSmallBufferPoolStatsTracker 参数
     */
    public PoolStatsTracker getSmallBufferPoolStatsTracker() {
        return this.mSmallBufferPoolStatsTracker;
    }

    /**
     * 获取 MemoryTrimmableRegistry 类  memoryTrimmableRegistry 参数
     */
    public MemoryTrimmableRegistry getMemoryTrimmableRegistry() {
        return this.memoryTrimmableRegistry;
    }

    /**
     * 获取 PoolSupplier 类  mFlexByteArrayPoolSupplier 参数
     */
    public PoolSupplier getFlexByteArrayPoolSupplier() {
        return this.mFlexByteArrayPoolSupplier;
    }

    /**
     * 获取 PoolStatsTracker 类  mChunkPoolStatsTracker 参数
     */
    public PoolStatsTracker getChunkPoolStatsTracker() {
        return this.mChunkPoolStatsTracker;
    }

    /**
     * PoolConfig 的构建类
     */
    public static class PoolConfigBuilder {
        private PoolSupplier bitmapPoolSupplier;
        private PoolStatsTracker bitmapPoolStatsTracker;

        private PoolSupplier smallByteArrayPoolSupplier;

        private MemoryTrimmableRegistry memoryTrimmableRegistry;

        private PoolSupplier chunkPoolSupplier;

        private PoolSupplier flexByteArrayPoolSupplier;

        private String poolTypeName;

        private PoolStatsTracker smallBufferPoolStatsTracker;

        private PoolStatsTracker chunkPoolStatsTracker;

        private int maxSizeBytes;
        private int minSizeBytes;

        /**
         * The private constructor makes newBuilder the only way to get a builder from outside.
         */
        private PoolConfigBuilder() {
        }

        /**
         * 创建 PoolConfig 实例
         */
        public PoolConfig build() {
            return new PoolConfig(this);
        }
    }

}
