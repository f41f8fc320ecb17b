package unnamed

/**
 * Puts the ids this install is known by into a parameter map: device_id and install_id, when the
 * app has them.
 */
object DeviceIdFiller {
    fun fill(params: MutableMap<String, String>) {
        AppHolder.appHost.getDeviceId()?.let { if (it.isNotEmpty()) params["device_id"] = it }
        AppHolder.appHost.getIid().let { if (it.isNotEmpty()) params["install_id"] = it }
    }
}
