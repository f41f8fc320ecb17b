package unnamed

import android.net.Uri
import org.json.JSONException
import org.json.JSONObject

object StringUtils3 {
    /**
     * Null when the string can't be parsed as a uri.
     */
    @JvmStatic
    fun parseUri(uriString: String?): Uri? = try {
        uriString?.let { Uri.parse(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * A string that is not a JSON object throws JSONException.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonObject(json: String): JSONObject = JSONObject(json)
}

fun String.toJsonObject(): JSONObject = StringUtils3.toJsonObject(this)

/**
 * Each top-level field as a string value.
 */
fun JSONObject.toExtrasMap(): Map<String, String> = keys().asSequence().associateWith { optString(it) }
