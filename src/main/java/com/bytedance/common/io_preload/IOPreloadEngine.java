/*
 * An I/O preload engine: collect reports its outcome to an ICollectListener, and setReporter
 * supplies an error reporter.
 */
package com.bytedance.common.io_preload;

public interface IOPreloadEngine {
    void collect(String intervalPackage, ICollectListener listener);

    void preload(String intervalPackage);

    void preloadAll(String packageName);

    void setReporter(IOPreloadReporter reporter);
}
