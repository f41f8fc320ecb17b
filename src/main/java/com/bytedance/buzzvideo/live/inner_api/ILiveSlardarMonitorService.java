/*
 * Service contract that reports a named service's status as an integer state with extra JSON
 * parameters.
 */
package com.bytedance.buzzvideo.live.inner_api;

import com.bytedance.android.live.base.IService;

import org.json.JSONObject;

public interface ILiveSlardarMonitorService extends IService {
    void monitorStatus(String serviceName, int state, JSONObject params);
}
