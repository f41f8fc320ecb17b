/*
 * A single-method hook that takes an event name and optional JSON params and returns a Boolean.
 */
package com.bytedance.common.applog.event

import org.json.JSONObject

fun interface IApplogEventInterceptor {
    fun interceptorEvent(name: String, params: JSONObject?): Boolean
}
