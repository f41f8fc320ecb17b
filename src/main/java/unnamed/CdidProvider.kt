package unnamed

import android.content.Context
import java.util.UUID

/**
 * The client device id: a random UUID made on first use and kept in the app's preferences.
 */
object CdidProvider {
    fun get(context: Context): String {
        val prefs = context.getSharedPreferences("cdid", Context.MODE_PRIVATE)
        return prefs.getString("cdid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("cdid", it).apply()
        }
    }
}
