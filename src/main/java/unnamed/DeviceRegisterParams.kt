package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device-register parameters of a context. The open udid is the device's Android id.
 */
class DeviceRegisterParams private constructor(private val context: Context) {

    @SuppressLint("HardwareIds")
    fun getOpenUdid(create: Boolean): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    companion object {
        fun from(context: Context): DeviceRegisterParams = DeviceRegisterParams(context.applicationContext ?: context)
    }
}
