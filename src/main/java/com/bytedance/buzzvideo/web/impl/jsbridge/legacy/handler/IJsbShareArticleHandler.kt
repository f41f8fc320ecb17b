/*
 * Declares handleShareArticle, a WebJsBridge extension taking a Uri, with no result.
 */
package com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler

import android.net.Uri
import unnamed.WebJsBridge

interface IJsbShareArticleHandler {

    fun WebJsBridge.handleShareArticle(uri: Uri)
}
