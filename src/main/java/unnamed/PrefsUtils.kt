/*
 * Every accessor reopens its SharedPreferences through prefs, which takes the application context
 * from the crash reporter holder. Writes use apply, which updates the in-memory values at once and
 * saves to disk later. A list is stored as a single JSON string under its key, and getList,
 * putList and setList lead to the same pair of methods.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONException

/**
 * Key-value storage in the app's SharedPreferences: the default file, or the named one. String
 * lists are kept as a JSON array, in order.
 */
object PrefsUtils {

    private fun prefs(name: String? = null): SharedPreferences {
        val context: Context = AppHolder.crashReporterHolder.getInstance().app
        // With no name, this opens the file named after the package plus _preferences, the name
        // the platform uses for its default shared preferences.
        return context.getSharedPreferences(name ?: context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs().getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = prefs().getInt(key, defaultValue)

    @JvmStatic
    fun getInt(name: String, key: String, defaultValue: Int): Int = prefs(name).getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs().edit().putInt(key, value).apply()

    @JvmStatic
    fun putInt(name: String, key: String, value: Int) = prefs(name).edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = prefs().getLong(key, defaultValue)

    @JvmStatic
    fun getLong(name: String, key: String, defaultValue: Long): Long = prefs(name).getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs().edit().putLong(key, value).apply()

    @JvmStatic
    fun putLong(name: String, key: String, value: Long) = prefs(name).edit().putLong(key, value).apply()

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = prefs().getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) = prefs().edit().putString(key, value).apply()

    /**
     * The stored list, or defaultValue when none is stored or the stored text is not a JSON array.
     */
    @JvmStatic
    fun getStringList(key: String, defaultValue: List<String>?): List<String>? {
        // A missing key returns defaultValue before any parsing. A stored "[]" counts as present,
        // so it yields an empty list rather than the default.
        val text = prefs().getString(key, null) ?: return defaultValue
        return try {
            val array = JSONArray(text)
            // Builds the list in array order: a stored ["a","b"] reads back as the list a, b.
            List(array.length()) { array.getString(it) }
        } catch (e: JSONException) {
            defaultValue
        }
    }

    @JvmStatic
    fun putStringList(key: String, value: List<String>) =
        prefs().edit().putString(key, JSONArray(value).toString()).apply()

    @JvmStatic
    fun getList(key: String, defaultValue: List<String>?): List<String>? = getStringList(key, defaultValue)

    @JvmStatic
    fun putList(key: String, value: List<String>) = putStringList(key, value)

    @JvmStatic
    fun setList(key: String, value: List<String>) = putStringList(key, value)
}
