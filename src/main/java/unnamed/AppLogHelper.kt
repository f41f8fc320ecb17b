package unnamed

import android.annotation.SuppressLint
import android.provider.Settings

/**
 * The ids the log service knows this install by.
 */
object AppLogHelper {
    @JvmStatic
    fun getDeviceId(): String? = TeaAgent.deviceId()

    @JvmStatic
    fun getInstallId(): String = TeaAgent.getInstallId()

    /**
     * The device's own id, its Android id.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getClientUdid(): String? = Settings.Secure.getString(AppHolder.app().contentResolver, Settings.Secure.ANDROID_ID)
}
