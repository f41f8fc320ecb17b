package unnamed

import com.ss.android.common.applog.AppLog

/**
 * The ids the log service gives this install when it registers the device (AppLog keeps them):
 * the device id is null and the install id "" until the registration has answered.
 */
object TeaAgent {
    @JvmStatic
    fun deviceId(): String? = AppLog.getServerDeviceId()

    @JvmStatic
    fun getInstallId(): String = AppLog.getInstallId().orEmpty()
}
