/*
 * A single-method callback that receives a loaded device id and a first-time flag.
 */
package com.bytedance.common.applog.dispatcher

fun interface DeviceIdStickyListener {
    fun onLoadDeviceId(did: String, isFirstTime: Boolean)
}
