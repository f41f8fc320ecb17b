/*
 * Receives keyboard show and hide events; both methods default to no-ops.
 */
package com.bytedance.common.ui.context

interface KeyboardVisibleCallback {
    fun onKeyboardShown(keyboardHeight: Int) {}

    fun onKeyboardHidden() {}
}
