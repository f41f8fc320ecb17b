/*
 * Listener with two callbacks: onSubmitClick receives a string, onBackClick takes no arguments.
 */
package com.bytedance.buzzvideo.action.api.callback

interface ActionInputCallback {
    fun onSubmitClick(text: String)

    fun onBackClick()
}
