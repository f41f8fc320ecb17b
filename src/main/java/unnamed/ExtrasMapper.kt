package unnamed

import org.json.JSONObject

/**
 * Turns a log-extra JSON object into event params: one entry per top-level key, values as they
 * stand in the JSON.
 */
object ExtrasMapper {

    @JvmStatic
    fun toMap(json: JSONObject?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        if (json == null) return map
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = json.get(key)
        }
        return map
    }
}
