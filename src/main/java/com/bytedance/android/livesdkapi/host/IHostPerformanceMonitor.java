package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;

/**
 * Performance monitoring by the host app.
 */
public interface IHostPerformanceMonitor extends IService {
}
