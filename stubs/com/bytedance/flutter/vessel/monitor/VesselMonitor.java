// Stand-in for the Flutter container core's monitor: hands each event to the host's monitor service
// (IHostMonitorService, as registered), if one is.
package com.bytedance.flutter.vessel.monitor;

import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.monitor.IHostMonitorService;

import org.json.JSONObject;

public final class VesselMonitor {
    private static final VesselMonitor INSTANCE = new VesselMonitor();

    public static VesselMonitor getInstance() {
        return INSTANCE;
    }

    public void monitorEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra) {
        IHostMonitorService service = VesselServiceRegistry.getService(IHostMonitorService.class);
        if (service != null) {
            service.monitorEvent(eventName, category, metric, extra);
        }
    }
}
