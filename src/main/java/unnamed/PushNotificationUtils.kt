package unnamed

/**
 * Helpers for the push service's notifications and config.
 */
object PushNotificationUtils {
    /**
     * A new PushConfig filled in by the given configurer.
     */
    @JvmStatic
    fun build(configurer: (PushConfig) -> Unit): PushConfig = PushConfig().also(configurer)

    /**
     * A video length in seconds as minutes and seconds, such as 75 as "01:15".
     */
    @JvmStatic
    fun formatTimer(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
