/*
 * Callback with no arguments, invoked when a double tap happens.
 */
package com.bytedance.common.bindingadapter

interface OnDoubleTapListener {

    fun onDoubleTap()

}
