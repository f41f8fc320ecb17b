/*
 * Contract for a bridge that takes a Uri and answers with a Boolean.
 */
package com.bytedance.buzzvideo.web.api.bridge

import android.net.Uri

interface IJsBridge {
    fun handleUri(uri: Uri):Boolean
}
