/*
 * Contract for sending monitoring data per service name: a timing duration or a status code, each
 * with JSON extras.
 */
package com.bytedance.android.live.broadcast.stream.monitor;

import org.json.JSONObject;

public interface IMonitorReporter {

    void reportMonitorDuration(String serviceName, long duration, JSONObject extra);

    //异常日志，状态上报
    void reportMonitorStatus(String serviceName, int status, JSONObject extra);
}
