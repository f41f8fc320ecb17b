/*
 * Callback given the tapping event; returns a Boolean result for the caller.
 */
package com.bytedance.common.bindingadapter

import android.view.MotionEvent

interface OnSingleTapListener {

    fun onSingleTap(e: MotionEvent): Boolean

}
