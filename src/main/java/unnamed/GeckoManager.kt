package unnamed

import android.app.Application
import java.io.File
import java.util.regex.Pattern

/**
 * Sets up the offline web packages. Those packages come from the package-delivery SDK, which this
 * build does not include, so pages load from the network unless a package already lies in the
 * offline directory (one directory per category, its files under the category's url path).
 */
object GeckoManager {
    private var offlineManager: OfflineCache? = null

    fun initGecko(application: Application) {
        offlineManager = OfflineCache(
            File(OfflinePackageConfig.offlineDir),
            OfflinePackageConfig.categories.map { Pattern.compile("^https?://[^/]+/(?=$it/)") }
        )
    }

    fun getOfflineManager(): OfflineCache? = offlineManager
}
