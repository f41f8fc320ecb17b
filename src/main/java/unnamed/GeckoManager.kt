package unnamed

import android.app.Application

/**
 * Sets up the offline web packages. Those packages come from the package-delivery SDK, which this
 * build does not include, so pages load from the network and nothing is set up here.
 */
object GeckoManager {
    fun initGecko(application: Application) {
    }
}
