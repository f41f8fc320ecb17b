package unnamed

/**
 * Singleton message supplier, so logging this event allocates nothing.
 */
internal object OnVideoLoadLog : () -> String {

    override fun invoke(): String {
        return "onVideoLoad"
    }
}
