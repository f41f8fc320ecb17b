/*
 * Handles a tapped push notification's intent and reports push enablement changes; NoOp leaves
 * both methods empty.
 */
package com.bytedance.buzzvideo.push.api

import android.content.Intent
import org.json.JSONException

interface PushApi {

    @Throws(JSONException::class)
    fun onPushClick(intent: Intent)

    fun notifyPushStatusChanged(enabled: Boolean)

    class NoOp : PushApi {

        override fun notifyPushStatusChanged(enabled: Boolean) {
        }

        override fun onPushClick(intent: Intent) {
        }
    }
}
