package unnamed

/**
 * The ids the log service gives this install when it registers the device. No registration runs
 * in this build, so the device id is null and the install id "".
 */
object TeaAgent {
    @JvmStatic
    fun deviceId(): String? = null

    @JvmStatic
    fun getInstallId(): String = ""
}
