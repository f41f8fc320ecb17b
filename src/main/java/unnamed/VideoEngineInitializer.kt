package unnamed

/**
 * Readies the video engine once the first screen is up, after the SDK setup of Application
 * creation.
 */
object VideoEngineInitializer {
    @Volatile
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun initialize() {
        isInitialized = true
    }
}
