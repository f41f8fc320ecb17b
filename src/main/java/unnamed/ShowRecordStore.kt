package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * How often and when each layer (by its tag) was shown, kept in the private preferences file
 * "call_of_layer_show_record".
 */
object ShowRecordStore {
    private const val PREFS = "call_of_layer_show_record"

    /**
     * count: shows so far; index: the launch count at the last show; timestamp: the wall-clock
     * time of the last show.
     */
    class Record(private val count: Int, private val index: Int, private val timestamp: Long) {
        fun getCount(): Int = count
        fun getIndex(): Int = index
        fun getTimestamp(): Long = timestamp
    }

    /**
     * Null when the layer was never shown or no context is registered.
     */
    fun getRecord(tag: String): Record? {
        val json = ConfigRegistry.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getString(tag, null) ?: return null
        val record = JSONObject(json)
        return Record(record.optInt("count"), record.optInt("index"), record.optLong("timestamp"))
    }

    fun recordShow(tag: String) {
        val prefs = ConfigRegistry.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return
        val record = JSONObject()
            .put("count", (getRecord(tag)?.getCount() ?: 0) + 1)
            .put("index", LaunchStats.INSTANCE.launchCount)
            .put("timestamp", System.currentTimeMillis())
        prefs.edit().putString(tag, record.toString()).apply()
    }
}
