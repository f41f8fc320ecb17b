/*
 * Holds the settings for tracing and log upload, copied field by field from a Builder when build
 * is called. The Builder starts with fixed defaults, and its public fields are set directly, apart
 * from persistent, which has a fluent setter. The static Of helpers read those fields for the
 * TraceConfig constructor. Constructing a TraceConfig also pushes the persistent flag into
 * AppContextHolder, so it changes shared state beyond this object. getEffectiveLimit prefers a
 * limit from TraceSettings and falls back to the one built here.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bytedance.apm.alog.IAlogUploadStrategy;
import com.bytedance.apm.trace.ITraceListener;

public class TraceConfig {
    public Session session;
    public int maxSize;
    public boolean debug;
    public long uploadInterval;
    public long cacheInterval;
    public ITraceListener traceListener;
    public boolean networkEnabled;
    public long checkInterval;
    public boolean memoryEnabled;
    public boolean cpuEnabled;
    public boolean alogEnabled;
    public long fallbackLimit;
    public int retryCount;
    public String appKey;
    public LogSink logSink;
    public boolean storageEnabled;
    public boolean reportEnabled;
    public IAlogUploadStrategy uploadStrategy;

    /**
     * Null unless the builder was given a listener or setTraceListener was called later.
     */
    @Nullable
    public ITraceListener getTraceListener() {
        return traceListener;
    }

    public boolean isAlogEnabled() {
        return alogEnabled;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isCpuEnabled() {
        return cpuEnabled;
    }

    public boolean isStorageEnabled() {
        return storageEnabled;
    }

    public boolean isDebug() {
        return debug;
    }

    @Nullable
    public LogSink getLogSink() {
        return logSink;
    }

    @Nullable
    public String getAppKey() {
        return appKey;
    }

    @Nullable
    public Session getSession() {
        return session;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public boolean isMemoryEnabled() {
        return memoryEnabled;
    }

    public long getCacheInterval() {
        return cacheInterval;
    }

    public long getCheckInterval() {
        return checkInterval;
    }

    public long getUploadInterval() {
        return uploadInterval;
    }

    // A configured limit of -1 means "not set", so the builder's value is used.
    public long getEffectiveLimit() {
        // With the builder defaults, a settings value of 5000 returns 5000, while -1 returns the
        // builder's 30000.
        long limit = TraceSettings.getInstance().getConfig().getFallbackLimit();
        return limit != -1L ? limit : this.fallbackLimit;
    }

    /**
     * The only setter on the config; it replaces the listener chosen at build time.
     */
    public void setTraceListener(ITraceListener traceListener) {
        this.traceListener = traceListener;
    }

    /**
     * Copies each builder field through its static accessor; the builder itself is not kept, so
     * later changes to the builder's fields do not reach this config.
     */
    public TraceConfig(Builder builder) {
        this.maxSize = Builder.maxSizeOf(builder);
        this.debug = Builder.debugOf(builder);
        this.uploadInterval = Builder.uploadIntervalOf(builder);
        this.cacheInterval = Builder.cacheIntervalOf(builder);
        this.traceListener = Builder.traceListenerOf(builder);
        this.networkEnabled = Builder.networkEnabledOf(builder);
        this.checkInterval = Builder.checkIntervalOf(builder);
        this.memoryEnabled = Builder.memoryEnabledOf(builder);
        this.cpuEnabled = Builder.cpuEnabledOf(builder);
        this.alogEnabled = Builder.alogEnabledOf(builder);
        this.fallbackLimit = Builder.fallbackLimitOf(builder);
        this.retryCount = Builder.retryCountOf(builder);
        Builder.appNameOf(builder);
        this.appKey = Builder.appKeyOf(builder);
        this.session = Builder.sessionOf(builder);
        this.logSink = Builder.logSinkOf(builder);
        this.storageEnabled = Builder.storageEnabledOf(builder);
        // persistent is not kept on the config but handed to AppContextHolder's static setter, so
        // the last config built decides that shared value.
        AppContextHolder.setPersistent(Builder.persistentOf(builder));
        this.reportEnabled = Builder.reportEnabledOf(builder);
        this.uploadStrategy = Builder.uploadStrategyOf(builder);
    }

    @Nullable
    public IAlogUploadStrategy getUploadStrategy() {
        return this.uploadStrategy;
    }

    /**
     * Returns a fresh Builder holding the defaults set in its constructor.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable holder of settings whose fields are all public and mostly assigned directly; boolean
     * fields left untouched stay false, and references other than uploadStrategy stay null.
     */
    public static final class Builder {
        public ITraceListener traceListener;
        public boolean memoryEnabled;
        public boolean cpuEnabled;
        public boolean alogEnabled;
        public String appKey;
        public String appName;
        public boolean persistent;
        public boolean reportEnabled;
        public Session session;
        public LogSink logSink;
        public boolean storageEnabled;
        public int maxSize;
        public boolean debug;
        public long uploadInterval;
        public long cacheInterval;
        public boolean networkEnabled;
        public long checkInterval;
        public int retryCount;
        public long fallbackLimit;
        public IAlogUploadStrategy uploadStrategy;

        /**
         * Static readers used by the TraceConfig constructor; each returns the named field
         * unchanged.
         */
        public static String appKeyOf(Builder builder) {
            return builder.appKey;
        }

        public static String appNameOf(Builder builder) {
            return builder.appName;
        }

        public static ITraceListener traceListenerOf(Builder builder) {
            return builder.traceListener;
        }

        public static boolean memoryEnabledOf(Builder builder) {
            return builder.memoryEnabled;
        }

        public static boolean cpuEnabledOf(Builder builder) {
            return builder.cpuEnabled;
        }

        public static boolean alogEnabledOf(Builder builder) {
            return builder.alogEnabled;
        }

        public static long fallbackLimitOf(Builder builder) {
            return builder.fallbackLimit;
        }

        public static int retryCountOf(Builder builder) {
            return builder.retryCount;
        }

        public static boolean storageEnabledOf(Builder builder) {
            return builder.storageEnabled;
        }

        public static boolean persistentOf(Builder builder) {
            return builder.persistent;
        }

        public static LogSink logSinkOf(Builder builder) {
            return builder.logSink;
        }

        public static boolean debugOf(Builder builder) {
            return builder.debug;
        }

        public static IAlogUploadStrategy uploadStrategyOf(Builder builder) {
            return builder.uploadStrategy;
        }

        public static boolean networkEnabledOf(Builder builder) {
            return builder.networkEnabled;
        }

        public static long uploadIntervalOf(Builder builder) {
            return builder.uploadInterval;
        }

        public static long checkIntervalOf(Builder builder) {
            return builder.checkInterval;
        }

        public static Session sessionOf(Builder builder) {
            return builder.session;
        }

        public static long cacheIntervalOf(Builder builder) {
            return builder.cacheInterval;
        }

        public static boolean reportEnabledOf(Builder builder) {
            return builder.reportEnabled;
        }

        public static int maxSizeOf(Builder builder) {
            return builder.maxSize;
        }

        /**
         * Defaults: a maxSize of 1000, an upload interval of 20000, a cache interval of 15000, a
         * check interval of 1000, a retry count of 0 and a fallback limit of 30000, with an
         * AlogFileUploadStrategy as the upload strategy.
         */
        public Builder() {
            super();
            this.maxSize = 1000;
            this.debug = false;
            this.uploadInterval = 20000L;
            this.cacheInterval = 15000L;
            this.networkEnabled = false;
            this.checkInterval = 1000L;
            this.retryCount = 0;
            // This is the value getEffectiveLimit returns when the settings limit is -1.
            this.fallbackLimit = 30000L;
            // A new strategy is made per builder, so configs built from separate builders do not
            // share one.
            this.uploadStrategy = new AlogFileUploadStrategy();
        }

        /**
         * Each call makes a new TraceConfig and, through its constructor, sets AppContextHolder's
         * persistent flag again.
         */
        public TraceConfig build() {
            return new TraceConfig(this);
        }

        /**
         * Returns this builder so calls can be chained before build.
         */
        public Builder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }
    }
}
