package unnamed

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LazilyParsedNumber

fun Intent.getEventParamsBundle(): Bundle = getBundleExtra("event_params_bundle") ?: Bundle()

fun parseJsonValue(element: Any?): Any {
    // JsonNull and non-JSON input become a bare Any() placeholder rather than null.
    return when (element) {
        is JsonArray -> element.toList()
        is JsonObject -> element.toMap()
        is JsonPrimitive -> when {
            element.isBoolean -> element.asBoolean
            element.isString -> element.asString
            // lazily parsed numbers are kept as their text
            element.isNumber -> element.asNumber.let {
                (it as? LazilyParsedNumber)?.toString() ?: it
            }
            else -> Any()
        }
        else -> Any()
    }
}

fun Intent.putEventParamAny(key: String, value: Any?) {
    getEventParamsBundle().run {
        // Other types, including Boolean and null, are silently dropped.
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
        }
        // Putting the bundle back attaches the fresh Bundle that getEventParamsBundle creates when
        // the Intent holds none.
        putExtra("event_params_bundle", this)
    }
}

/**
 * Puts params into this bundle's event params (a fragment's arguments), beside those it holds.
 */
fun Bundle.putEventParams(params: Map<String, String>) {
    val eventParams = getBundle("event_params_bundle") ?: Bundle()
    params.forEach { (key, value) -> eventParams.putString(key, value) }
    putBundle("event_params_bundle", eventParams)
}

fun Intent.putEventParamFromMap(params: Map<String, Any?>) {
    params.forEach { (key, value) ->
        putEventParamAny(key, value)
    }
}

fun JsonArray.toList(): List<Any?> {
    val result = mutableListOf<Any?>()
    for (i in 0 until size()) {
        result.add(parseJsonValue(this[i]))
    }
    return result
}

fun Bundle.toMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    for (k in keySet()) {
        if (k == "event_params_bundle") continue //忽略
        // Every value is read as text only to find JSON; other values come back as they were put
        // (numbers as numbers, so ids merged into another page's arguments still read as Long).
        val eventValue: String = get(k)?.toString() ?: "null"
        // Text starting with { or [ is parsed as JSON; if it is not valid JSON the value comes
        // back as it was put.
        try {
            if (eventValue.startsWith("{")) {
                result[k] = GSON.fromJson(eventValue, JsonObject::class.java).toMap()
            } else if (eventValue.startsWith("[")) {
                val jsonArray: JsonArray = GSON.fromJson(eventValue, JsonArray::class.java)
                result[k] = jsonArray.toList()
            } else {
                result[k] = get(k)
            }
        } catch (e: JsonParseException) {
            result[k] = get(k)
        }
    }
    return result
}

fun JsonObject.toMap(): Map<String, Any?> {
    val result = hashMapOf<String, Any?>()
    for (k in keySet()) {
        val element = this[k]
        result[k] = parseJsonValue(element)
    }
    return result
}

val GSON: Gson by lazy {
    GsonBuilder().create()
}
