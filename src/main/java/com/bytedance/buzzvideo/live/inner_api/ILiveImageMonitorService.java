/*
 * Service contract that takes untyped image network info for monitoring.
 */
package com.bytedance.buzzvideo.live.inner_api;

import com.bytedance.android.live.base.IService;

public interface ILiveImageMonitorService extends IService {
    void monitorImageNetwork(Object info);
}
