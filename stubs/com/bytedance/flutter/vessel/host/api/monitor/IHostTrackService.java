// Stand-in for the Flutter container's (Vessel) host tracking service: where the container's pages
// send their analytics events (the host app implements it).
package com.bytedance.flutter.vessel.host.api.monitor;

import java.util.Map;

public interface IHostTrackService {
    void sendEvent(String category, String eventName, String label, long value, long extra, Map<String, Object> params);

    void sendEventV3(String eventName, Map<String, Object> params);
}
