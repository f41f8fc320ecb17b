package unnamed

import org.json.JSONObject

/**
 * Hands the SDKs' monitor events (service name, category, metric, extra log) to the app monitor.
 */
object SdkMonitor {
    @JvmStatic
    fun monitorEvent(serviceName: String?, category: JSONObject?, metric: JSONObject?, extraLog: JSONObject?) {
        AppHolder.get().sendAppMonitorEvent(
            JSONObject().put("service", serviceName).put("category", category).put("metric", metric).put("extra", extraLog).toString(),
            "service_monitor"
        )
    }
}
