package unnamed

import android.content.Context
import java.util.UUID

/**
 * The client-made device id (cdid): a random UUID made on the first call and kept in the app's
 * preferences, so it stays the same for the install.
 */
object CdidProvider {
    @Volatile
    private var cdid: String? = null

    fun get(context: Context): String =
        cdid ?: synchronized(this) {
            cdid ?: context.getSharedPreferences("device_ids", Context.MODE_PRIVATE).let { sp ->
                sp.getString("cdid", null)
                    ?: UUID.randomUUID().toString().also { sp.edit().putString("cdid", it).apply() }
            }.also { cdid = it }
        }
}
