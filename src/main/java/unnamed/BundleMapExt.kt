package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Puts numbers and booleans as they are (a Long id stays a Long, as the fixed ids put before the
 * map are read back), maps and lists as JSON, the rest as text, so Bundle.toMap reads the same
 * values back.
 */
fun Bundle.putMap(map: Map<String, Any?>) {
    for ((key, value) in map) {
        when (value) {
            is Number, is Boolean -> putAll(bundleOf(key to value))
            else -> putString(key, if (value is Map<*, *> || value is Collection<*>) GSON.toJson(value) else value.toString())
        }
    }
}
