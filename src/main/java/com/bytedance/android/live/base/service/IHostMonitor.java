package com.bytedance.android.live.base.service;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.base.service.base.IBaseHostMonitor;

/**
 * Monitoring (service events and timings) reported through the host app.
 */
public interface IHostMonitor extends IService, IBaseHostMonitor {
}
