// Stand-in for the push-stream engine's TimeUtils (com.ss.avframework; the engine is a host, not rebuilt): its
// monotonic clock.
package com.ss.avframework.utils;

public class TimeUtils {
    public static long nanoTime() {
        return System.nanoTime();
    }
}
