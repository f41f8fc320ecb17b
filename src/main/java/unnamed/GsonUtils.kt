/*
 * The shared Gson comes from GsonHolder on each call, while the snake_case one is built on first
 * use and kept.
 */
package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

/**
 * The shared Gson, and one that names fields in snake_case.
 */
object GsonUtils {

    private val snakeCase: Gson by lazy {
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }

    @JvmStatic
    fun getGson(): Gson = GsonHolder.getGson()

    @JvmStatic
    fun getSnakeCaseGson(): Gson = snakeCase

    /**
     * The cast throws when src does not serialize to a JSON object, for example null, a string or
     * a list.
     */
    @JvmStatic
    fun toJson(src: Any?): JsonObject = getGson().toJsonTree(src) as JsonObject
}
