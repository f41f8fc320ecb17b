/*
 * Declares handleFollowMedia, a WebJsBridge extension that takes a Uri and returns nothing.
 */
package com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler

import android.net.Uri
import unnamed.WebJsBridge

interface IJsbFollowMediaHandler {

    fun WebJsBridge.handleFollowMedia(uri: Uri)
}
