/*
 * Callback that receives a location result as a single string.
 */
package com.bytedance.buzzvideo.flutter.api

interface LocationResultListener {
    fun onLocationResult(result: String)
}
