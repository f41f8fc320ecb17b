// Stand-in for the push SDK's IPushMonitor: receives the push service's monitor events.
package com.bytedance.push.monitor;

import org.json.JSONObject;

public interface IPushMonitor {
    void monitorEvent(String serviceName, JSONObject category, JSONObject metric, JSONObject extra);
}
