package unnamed

import android.content.Context

/**
 * The last layer config response, kept in the private preferences file "call_of_layer_config".
 */
object ConfigCache {
    private const val PREFS = "call_of_layer_config"
    private const val KEY = "response"

    /**
     * Empty when nothing is cached or no context is registered.
     */
    fun getCachedResponse(): String =
        ConfigRegistry.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getString(KEY, null).orEmpty()

    fun saveResponse(body: String) {
        ConfigRegistry.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.edit()?.putString(KEY, body)?.apply()
    }
}
