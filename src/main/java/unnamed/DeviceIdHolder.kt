package unnamed

import com.bytedance.common.applog.dispatcher.DeviceIdStickyListener

/**
 * Sticky device-id listeners: a listener registered after the id is known hears it at once;
 * the others stay registered until they unregister themselves.
 */
object DeviceIdHolder {
    private val listeners = mutableListOf<DeviceIdStickyListener>()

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
