/*
 * Declares a back-press hook; the default implementation returns false.
 */
package com.bytedance.common.ui.context

interface OnBackContext {
    fun onBackPressed(): Boolean = false
}
