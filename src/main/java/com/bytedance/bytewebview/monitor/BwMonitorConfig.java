/*
 * Carries monitoring settings under a public name. A switch reports, per service name, whether
 * monitoring is disabled. An interceptor receives a service name with its metric, category and
 * extra JSON objects and returns a boolean.
 */
package com.bytedance.bytewebview.monitor;

import org.json.JSONObject;

public class BwMonitorConfig {
    public interface MonitorSwitch {
        boolean isMonitorDisabled(String serviceName);
    }

    public interface MonitorInterceptor {
        boolean onInterceptMonitor(String serviceName, JSONObject metricInfo, JSONObject categoryInfo, JSONObject extraInfo);
    }

    public static class MonitorConfigBuilder {
    }

    public MonitorConfigBuilder getBuilder() {
        throw null;
    }

    public String name;

    public MonitorSwitch getMonitorSwitch() {
        throw null;
    }
}
