package unnamed

import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The app's event log: each event is kept, in order, as {"event": name, "params": params,
 * "time": millis} until flush takes them.
 */
object EventLogger {
    private val events = ConcurrentLinkedQueue<JSONObject>()

    @JvmStatic
    fun logEvent(name: String, params: JSONObject?) {
        events.add(
            JSONObject()
                .put("event", name)
                .put("params", params ?: JSONObject())
                .put("time", System.currentTimeMillis())
        )
    }

    /**
     * Takes every logged event, oldest first, and empties the log.
     */
    @JvmStatic
    fun flush(): List<JSONObject> {
        val out = ArrayList<JSONObject>()
        while (true) {
            out.add(events.poll() ?: return out)
        }
    }
}
