package unnamed

import android.content.Context

/**
 * The install's first-launch flag. The first process that finds no launch recorded answers true
 * for its whole life and records one, so every later process answers false.
 */
object FirstLaunchStore {
    private val firstLaunch: Boolean by lazy {
        val sp = AppHolder.app().getSharedPreferences("first_launch_store", Context.MODE_PRIVATE)
        val first = !sp.getBoolean("launched", false)
        if (first) {
            sp.edit().putBoolean("launched", true).apply()
        }
        first
    }

    fun isFirstLaunch(): Boolean = firstLaunch
}
