// Stand-in for the crash SDK's native crash collector (native crash capture is not rebuilt): a
// native report is assembled in three steps (header, config and device, build).
package com.bytedance.crash.nativecrash;

public final class NativeCrashCollector {
    private NativeCrashCollector() {
    }

    public static int d() {
        return 3;
    }
}
