package com.bytedance.push.interfaze;

/**
 * The push service's monitor: the real one or a no-op, chosen once by the support.
 */
public interface IMonitor {
}
