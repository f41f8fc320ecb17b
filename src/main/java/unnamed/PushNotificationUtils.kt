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
}
