package unnamed

import android.content.Context

/**
 * The push switch as last recorded for the log service, kept in prefs. Push is on until it is
 * recorded off.
 */
class AppLogPushSwitch private constructor() {

    fun isPushEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)

    fun setPushEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    companion object {
        private const val PREFS = "push_switch"
        private const val KEY_ENABLED = "push_enabled"
        private val INSTANCE = AppLogPushSwitch()

        @JvmStatic
        fun getInstance(): AppLogPushSwitch = INSTANCE
    }
}
