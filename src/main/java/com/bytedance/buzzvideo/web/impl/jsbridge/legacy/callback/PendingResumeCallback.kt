/*
 * Declares one callback, invoke, which takes no arguments and returns nothing.
 */
package com.bytedance.buzzvideo.web.impl.jsbridge.legacy.callback

interface PendingResumeCallback {

    fun invoke()
}
