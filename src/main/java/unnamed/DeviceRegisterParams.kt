package unnamed

import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * The device parameters sent when the device registers with the log service.
 */
class DeviceRegisterParams private constructor(private val context: Context) {

    /**
     * The open udid is the system's ANDROID_ID. Without one, a random id kept in the app's
     * preferences stands in, made on the first call that may create it; otherwise "".
     */
    fun getOpenUdid(create: Boolean): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val sp = context.getSharedPreferences("device_ids", Context.MODE_PRIVATE)
        sp.getString("openudid", null)?.let { return it }
        if (!create) return ""
        return UUID.randomUUID().toString().replace("-", "").also { sp.edit().putString("openudid", it).apply() }
    }

    companion object {
        fun from(context: Context): DeviceRegisterParams = DeviceRegisterParams(context.applicationContext)
    }
}
