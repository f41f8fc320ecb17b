/*
 * Declares handleGetAppInfo, a WebJsBridge extension that takes a Uri and returns nothing.
 */
package com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler

import android.net.Uri
import unnamed.WebJsBridge

interface IJsbAppInfoHandler {

    fun WebJsBridge.handleGetAppInfo(uri: Uri)
}
