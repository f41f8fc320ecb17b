/*
 * Flutter view that runs a check before dispatching each touch event. It asks its parent not to
 * intercept touches while GestureConflictChannelHandler reports an active gesture, and allows
 * interception again otherwise.
 */
package com.bytedance.common.flutter

import android.annotation.SuppressLint
import android.view.MotionEvent

import com.bytedance.flutter.vessel.route.v2.DynamicFlutterViewV2

import unnamed.GestureConflictChannelHandler

@SuppressLint("ViewConstructor")
class CustomDynamicFlutterView protected constructor(
) : DynamicFlutterViewV2(null, null) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.getParent().requestDisallowInterceptTouchEvent(GestureConflictChannelHandler.isGestureActive())
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
