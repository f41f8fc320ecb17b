package unnamed

/**
 * Singleton message supplier, so logging this event allocates nothing.
 */
internal object PerformPauseLog : () -> String {

    override fun invoke(): String {
        return "perform pause"
    }
}
