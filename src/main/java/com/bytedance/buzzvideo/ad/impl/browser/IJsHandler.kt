package com.bytedance.buzzvideo.ad.impl.browser

import android.content.Context
import android.net.Uri

/**
 * Handles one kind of bridge call from an ad page, given as a uri; true when it was handled.
 */
interface IJsHandler {
    fun handleJsb(context: Context?, uri: Uri): Boolean
}
