package unnamed

/**
 * Sets up how the push service acquires messages. Messages reach this build only through the push
 * service's own channel, so there is no further source to set up.
 */
object PushAcquisitionInitializer {
    @JvmStatic
    fun init() {
    }
}
