package unnamed

import org.json.JSONObject

/**
 * The object's entries in its key order; nested objects and arrays stay as they are.
 */
fun JSONObject.toMap(): Map<String, Any> = keys().asSequence().associateWith { get(it) }
