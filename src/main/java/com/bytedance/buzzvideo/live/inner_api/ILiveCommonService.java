/*
 * Service contract that logs an event with a category and a map of string parameters, and gives
 * access to a host monitor.
 */
package com.bytedance.buzzvideo.live.inner_api;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.base.service.IHostMonitor;

import java.util.Map;

public interface ILiveCommonService extends IService {
    void logV3forColdBase(String category, Map<String, String> paramsMap);

    IHostMonitor getCodeBaseMonitor();
}
