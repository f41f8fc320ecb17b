/*
 * Declares a listener notified once the first frame has been drawn.
 */
package com.bytedance.common.flutter.utils

interface FlutterLifecycleListener {
    fun onFirstFrame()
}
