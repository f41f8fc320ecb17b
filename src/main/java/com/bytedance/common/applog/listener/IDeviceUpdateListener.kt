/*
 * Gives all three device-config callbacks empty default bodies, so implementers override only the
 * callbacks they need.
 */
package com.bytedance.common.applog.listener

import com.ss.android.deviceregister.DeviceRegisterManager

interface IDeviceUpdateListener : DeviceRegisterManager.OnDeviceConfigUpdateListener {

    override fun onDeviceRegistrationInfoChanged(did: String?, iid: String?) {
    }

    override fun onDidLoadLocally(success: Boolean) {
    }

    override fun onRemoteConfigUpdate(success: Boolean, noPreviousDid: Boolean) {
    }
}
