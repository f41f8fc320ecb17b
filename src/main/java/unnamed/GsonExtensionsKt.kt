/*
 * Provides a shared, lazily built Gson instance, JsonObject readers that fall back to a default
 * when a key is missing or holds JSON null, and helpers that serialize any object to a string,
 * object or array.
 */
@file:JvmName("GsonExtensionsKt")

package unnamed

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

val gson: Gson
    @SuppressLint("GsonInstance")
    get() = gsonLazy.value

/**
 * GsonFactory.instance is the initializer, run once on first access.
 */
val gsonLazy = lazy<Gson>(GsonFactory.instance)

internal fun JsonObject.getBoolean(key: String, defaultValue: Boolean): Boolean {
    val jsonElement = get(key)
    // Only an absent key or JSON null falls back; a present value of another type still goes
    // through asBoolean, which can throw.
    return if (jsonElement != null && jsonElement !is JsonNull) jsonElement.asBoolean else defaultValue
}

internal fun JsonObject.getInt(key: String, defaultValue: Int = 0): Int {
    val jsonElement = get(key)
    return if (jsonElement != null && jsonElement !is JsonNull) jsonElement.asInt else defaultValue
}

internal fun JsonObject.getLong(key: String, defaultValue: Long = 0L): Long {
    val jsonElement = get(key)
    return if (jsonElement != null && jsonElement !is JsonNull) jsonElement.asLong else defaultValue
}

fun JsonObject.getMutableMap(key: String, defaultValue: Map<String, Any> = mutableMapOf()) : Map<String, Any> {
    val jsonElement = get(key)
    if (jsonElement == null || jsonElement is JsonNull) return defaultValue
    val jsonObject = jsonElement.asJsonObject
    // Primitives become Boolean, String or Number, while nested objects and arrays stay as
    // JsonElement. For example, {"a":1,"b":"x"} gives a to 1 and b to "x".
    return mutableMapOf(*jsonObject.entrySet().map { (key, value) ->
        val jsonPrimitive = value as? JsonPrimitive
        key to when {
            jsonPrimitive == null -> value
            jsonPrimitive.isBoolean -> jsonPrimitive.asBoolean
            jsonPrimitive.isString -> jsonPrimitive.asString
            jsonPrimitive.isNumber -> jsonPrimitive.asNumber
            else -> Any()
        }
    }.toTypedArray())
}

internal fun JsonObject.getString(key: String, defaultValue: String = ""): String {
    val jsonElement = get(key)
    return if (jsonElement != null && jsonElement !is JsonNull) jsonElement.asString else defaultValue
}

fun Any.toJsonString() = gson.toJson(this)

/**
 * The cast throws ClassCastException when the object serializes to something other than a JSON
 * object, such as a list.
 */
fun Any.toJsonObject() = gson.toJsonTree(this) as JsonObject

fun Any.toJsonArray() = gson.toJsonTree(this) as JsonArray
