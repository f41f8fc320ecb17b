// Stand-in for the Flutter container's (Vessel) IHostMonitorService: the host's monitoring service
// (crash tags, monitor logs, Dart errors, log upload) that the container reports through.
package com.bytedance.flutter.vessel.host.api.monitor;

import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import org.json.JSONObject;

public interface IHostMonitorService {
    void addTags(Map<? extends String, ? extends String> tags);

    void dynamicPackageLoadMonitor(String pluginName, int moduleVersionCode, long loadDuration, long timestamp, int loadType);

    void ensureNotReachHere(Throwable t, String msg);

    void monitorCommonLog(String tag, JSONObject commonLog);

    void monitorDuration(String serviceName, JSONObject durationLog, JSONObject json);

    void monitorEvent(String eventName, JSONObject metricCategory, JSONObject extraMetric, JSONObject topLevel);

    void monitorPerformance(String performanceUri, String serviceName, JSONObject metricCategory, JSONObject extraMetric, JSONObject topLevel);

    void monitorStatusAndDuration(String serviceName, int status, JSONObject durationLog, JSONObject extra);

    void monitorStatusRate(String serviceName, int status, JSONObject extra);

    void reportDartError(String logException, Map<String, String> customInfo, Map<String, String> filter, Calls.RCallBack<Boolean> callback);

    void uploadLog(String logType, int beginTime, int endTime, Calls.RCallBack<Boolean> callback);
}
