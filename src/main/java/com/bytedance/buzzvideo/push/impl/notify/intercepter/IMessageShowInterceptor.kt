/*
 * Hook that inspects a push message before it is shown; it may throw JSONException.
 */
package com.bytedance.buzzvideo.push.impl.notify.intercepter

import android.content.Context
import org.json.JSONException
import unnamed.PushMessage

interface IMessageShowInterceptor {
    @Throws(JSONException::class)
    fun intercept(context: Context, messageModel: PushMessage): Boolean
}
