/*
 * Declares an empty interface that holds no constants or methods.
 */
package com.bytedance.android.live.core.performance.cpu;

public interface CpuConstants {
}
