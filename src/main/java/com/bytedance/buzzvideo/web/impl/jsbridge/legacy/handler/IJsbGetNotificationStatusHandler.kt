/*
 * Declares handleGetNotificationStatus, a WebJsBridge extension taking a Uri, with no result.
 */
package com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler

import android.net.Uri
import unnamed.WebJsBridge

interface IJsbGetNotificationStatusHandler {

    fun WebJsBridge.handleGetNotificationStatus(uri: Uri)
}
