package com.bytedance.common.applog.dispatcher

interface DeviceIdStickyListener {
    fun onLoadDeviceId(did: String, isFirstTime: Boolean)
}
