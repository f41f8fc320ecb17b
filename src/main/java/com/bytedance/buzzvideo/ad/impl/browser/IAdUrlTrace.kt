/*
 * Takes URL and status updates and returns the trace as a string map.
 */
package com.bytedance.buzzvideo.ad.impl.browser

interface IAdUrlTrace {
    fun updateAdUrlTrace(url: String?, status: String)
    fun getAdUrlTrace(): Map<String, String>
}
