/*
 * Bridges the Flutter host's tracking calls. sendEvent drops every call, while sendEventV3 reports
 * each event as an EventLog tagged "platform_flutter".
 */
package unnamed

import com.bytedance.flutter.vessel.host.api.monitor.IHostTrackService

class PlatformTrackService : IHostTrackService {
    override fun sendEvent(
        category: String?,
        eventName: String?,
        label: String?,
        value: Long,
        extra: Long,
        params: Map<String, Any>?
    ) {
        // do nothing
    }

    override fun sendEventV3(
        eventName: String,
        params: Map<String, Any>?
    ) {
        // Null params become an empty mutable map, so the event is still reported.
        params?.also {
            EventLog(eventName, it as MutableMap<String, Any>, platform = "platform_flutter").report()
        } ?: EventLog(eventName, mutableMapOf<String, Any>(), platform = "platform_flutter").report()
    }
}
