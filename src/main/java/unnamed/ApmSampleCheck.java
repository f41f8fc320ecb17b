/*
 * Answers sampling switch queries purely by delegation: the metric, service and log-type checks go
 * to the ApmDelegate singleton, and the three performance checks go to the PerfSwitchConfig
 * singleton. Nothing is cached here, so each call reflects what those singletons hold at that
 * moment.
 */
package unnamed;

import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.apm.samplers.ISampleCheck;

public class ApmSampleCheck implements ISampleCheck {
    @Override
    public boolean getMetricSwitch(String metricName) {
        return ApmDelegate.j().l(metricName);
    }

    @Override
    public boolean getServiceSwitch(String logType) {
        // The service switch and the log-type switch below take the same kind of key but go to
        // separate delegate methods.
        return ApmDelegate.j().m(logType);
    }

    @Override
    public boolean getLogTypeSwitch(String logType) {
        return ApmDelegate.j().k(logType);
    }

    @Override
    public boolean getPerfSecondStageSwitch(String eventName) {
        return PerfSwitchConfig.getInstance().isPerfSecondStageAllowed(eventName);
    }

    @Override
    public boolean getPerfAllowSwitch(String eventName) {
        return PerfSwitchConfig.getInstance().isPerfAllowed(eventName);
    }

    @Override
    public boolean getPerfFpsAllowSwitch(String dat, String cpu) {
        return PerfSwitchConfig.getInstance().isPerfFpsAllowed(dat, cpu);
    }
}
