package unnamed

import com.google.gson.JsonParseException

/**
 * Reads a JSON string into the class of the fallback. A null, blank or unreadable string, or JSON
 * null, gives the fallback.
 */
object ObjectParser {

    @JvmStatic
    fun <T : Any> parse(json: String?, fallback: T): T {
        if (json.isNullOrBlank()) return fallback
        return try {
            GsonHolder.getGson().fromJson(json, fallback.javaClass) ?: fallback
        } catch (e: JsonParseException) {
            fallback
        }
    }
}
