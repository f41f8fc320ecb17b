package unnamed

import com.bytedance.common.applog.dispatcher.DeviceIdStickyListener
import com.bytedance.common.applog.listener.IDeviceUpdateListener
import com.ss.android.deviceregister.DeviceRegisterManager

/**
 * Sticky device-id listeners: a listener registered after the id is known hears it at once;
 * the others stay registered until they unregister themselves, and hear it when the device
 * registration gives it.
 */
object DeviceIdHolder {
    private val listeners = mutableListOf<DeviceIdStickyListener>()

    init {
        DeviceRegisterManager.addOnDeviceConfigUpdateListener(object : IDeviceUpdateListener {
            override fun onDeviceRegistrationInfoChanged(did: String?, iid: String?) {
                if (!did.isNullOrEmpty()) {
                    synchronized(listeners) { listeners.toList() }.forEach { it.onLoadDeviceId(did, true) }
                }
            }
        })
    }

    @JvmStatic
    fun register(listener: DeviceIdStickyListener) {
        synchronized(listeners) { listeners.add(listener) }
        val did = AppHolder.get().getDeviceId()
        if (!did.isNullOrEmpty()) {
            listener.onLoadDeviceId(did, true)
        }
    }

    @JvmStatic
    fun unregister(listener: DeviceIdStickyListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}
