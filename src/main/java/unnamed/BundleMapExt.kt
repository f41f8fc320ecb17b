package unnamed

import android.os.Bundle

/**
 * Puts each entry as text, maps and lists as JSON, so Bundle.toMap reads the same values back.
 */
fun Bundle.putMap(map: Map<String, Any?>) {
    for ((key, value) in map) {
        putString(key, if (value is Map<*, *> || value is Collection<*>) GSON.toJson(value) else value.toString())
    }
}
