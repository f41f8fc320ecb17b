package unnamed

import android.os.Bundle

/**
 * Bundle helpers for Java-style callers; each hands on to the Bundle extensions beside it.
 */
object BundleUtils {
    @JvmStatic
    fun putAll(bundle: Bundle, map: Map<String, Any?>) = bundle.putMap(map)

    @JvmStatic
    fun putMap(bundle: Bundle, map: Map<String, Any?>) = bundle.putMap(map)

    @JvmStatic
    fun toMap(bundle: Bundle): Map<String, Any?>? = bundle.toMap()

    @JvmStatic
    fun getCharSequence(bundle: Bundle, key: String): CharSequence? = bundle.getCharSequence(key)
}
