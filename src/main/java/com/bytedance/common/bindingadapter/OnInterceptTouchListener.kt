/*
 * Callback given a touch event; its Boolean result reports whether the touch is intercepted.
 */
package com.bytedance.common.bindingadapter

import android.view.MotionEvent

interface OnInterceptTouchListener {

    fun onInterceptTouch(e: MotionEvent): Boolean

}
