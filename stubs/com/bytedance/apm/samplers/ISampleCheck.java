// Stand-in for the APM SDK's sampling-check interface: whether a metric, service, log type or perf
// event is sampled.
package com.bytedance.apm.samplers;

public interface ISampleCheck {
    boolean getMetricSwitch(String metricName);

    boolean getServiceSwitch(String logType);

    boolean getLogTypeSwitch(String logType);

    boolean getPerfSecondStageSwitch(String eventName);

    boolean getPerfAllowSwitch(String eventName);

    boolean getPerfFpsAllowSwitch(String dat, String cpu);
}
