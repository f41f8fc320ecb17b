package unnamed

import android.net.Uri

/**
 * Query parameters of the bridge and route uris. A uri that cannot carry a query (opaque, such as
 * "mailto:x") answers as if the parameter were absent.
 */
object UriParams {

    @JvmStatic
    fun getQueryParameter(uri: Uri, key: String): String? = try {
        uri.getQueryParameter(key)
    } catch (e: UnsupportedOperationException) {
        null
    }

    @JvmStatic
    fun getQueryParam(uri: Uri, key: String): String? = getQueryParameter(uri, key)

    @JvmStatic
    fun getParam(uri: Uri, key: String): String? = getQueryParameter(uri, key)

    /**
     * 0 when the parameter is absent or not a number.
     */
    @JvmStatic
    fun getLong(uri: Uri, key: String): Long = getQueryParameter(uri, key)?.toLongOrNull() ?: 0L
}

/**
 * "" when absent.
 */
fun Uri.queryParam(key: String): String = UriParams.getQueryParameter(this, key) ?: ""

fun Uri.queryParamOrDefault(key: String, default: String): String {
    val value = UriParams.getQueryParameter(this, key)
    return if (value.isNullOrEmpty()) default else value
}

fun Uri.queryIntParam(key: String, default: Int): Int = UriParams.getQueryParameter(this, key)?.toIntOrNull() ?: default

/**
 * The first path segment of a uri, or null when it has none.
 */
fun List<String>.firstSegment(): String? = firstOrNull()
