/*
 * Loads the native library on demand and caches success in a static flag, so later calls skip
 * loading while a failed load is retried on the next call.
 */
package com.bytedance.common.jato.scheduler;

import unnamed.NativeLibLoader;

public class SchedulerNativeHolder {
    public static boolean loaded;

    public static native int nativeInit(int first, int second);

    public static synchronized boolean isLoaded() {
        if (!loaded && NativeLibLoader.load()) {
            loaded = true;
        }

        return loaded;
    }
}
