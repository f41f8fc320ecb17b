// Stands in for the prefetch SDK's logger.
package com.bytedance.ies.tools.prefetch;

public interface IPrefetchLogger {
    void onLog(int level, String msg);

    void onLog(int level, String msg, Throwable throwable);
}
