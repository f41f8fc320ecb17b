package unnamed

/**
 * Hands the ids the log service gives this install (TeaAgent) to requests.
 */
object DeviceIdFiller {
    @Volatile
    private var deviceId: String? = null

    @Volatile
    private var installId: String? = null

    /**
     * Loads the ids from the log service, so the getters below and later fills see them.
     */
    @JvmStatic
    fun fill() {
        deviceId = TeaAgent.deviceId()
        installId = TeaAgent.getInstallId()
    }

    /**
     * Puts "device_id" and "install_id" into params; an id the install doesn't have yet is left out.
     */
    @JvmStatic
    fun fill(params: MutableMap<String, String>) {
        fill()
        deviceId?.takeIf { it.isNotEmpty() }?.let { params["device_id"] = it }
        installId?.takeIf { it.isNotEmpty() }?.let { params["install_id"] = it }
    }

    @JvmStatic
    fun getDeviceId(): String = deviceId ?: TeaAgent.deviceId().orEmpty()

    @JvmStatic
    fun getUserId(): String = AppHolder.appHost.userId.toString()
}
