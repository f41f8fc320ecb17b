package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * Hands monitor logs to the performance monitor. That service is not part of this build, so each
 * log is written to the device log under its type.
 */
object MonitorReporter {
    @JvmStatic
    fun report(logType: String, logContent: JSONObject) {
        Log.i("MonitorReporter", "$logType $logContent")
    }

    @JvmStatic
    fun report(serviceName: String, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {
        Log.i("MonitorReporter", "$serviceName $category $metric $extra")
    }

    @JvmStatic
    fun monitorStatus(serviceName: String, status: Int, extra: JSONObject?) {
        Log.i("MonitorReporter", "$serviceName status=$status $extra")
    }

    @JvmStatic
    fun reportStatus(serviceName: String, status: Int, extra: Map<String, Any?>?) {
        Log.i("MonitorReporter", "$serviceName status=$status $extra")
    }

    @JvmStatic
    fun reportStatusAndDuration(serviceName: String, status: Int, duration: JSONObject?, extra: JSONObject?) {
        Log.i("MonitorReporter", "$serviceName status=$status $duration $extra")
    }

    @JvmStatic
    fun monitorEvent(serviceName: String, status: Int, value: Long, extra: Map<String, Any?>?) {
        Log.i("MonitorReporter", "$serviceName status=$status value=$value $extra")
    }

    @JvmStatic
    fun monitorDuration(serviceName: String, status: Int, duration: Long, extra: JSONObject?) {
        Log.i("MonitorReporter", "$serviceName status=$status duration=$duration $extra")
    }
}
