/*
 * Stores small ints and booleans in Keva. The one-key methods use a default repo, and the methods
 * that take a repoName look up the named repo on each call.
 */
package unnamed

import com.bytedance.keva.Keva

/**
 * The app's shared Keva repo for small flags and values.
 */
object KevaStore {
    /**
     * Opened on first use; the synchronized mode that lazy uses by default makes concurrent first
     * calls share one repo.
     */
    private val repo: Keva by lazy { Keva.getRepo("KevaStore") }

    @JvmStatic
    fun putInt(key: String, value: Int) = repo.storeInt(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = repo.storeBoolean(key, value)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = repo.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(repoName: String, key: String, value: Boolean) = Keva.getRepo(repoName).storeBoolean(key, value)

    @JvmStatic
    fun getBoolean(repoName: String, key: String, defaultValue: Boolean): Boolean =
        Keva.getRepo(repoName).getBoolean(key, defaultValue)
}
