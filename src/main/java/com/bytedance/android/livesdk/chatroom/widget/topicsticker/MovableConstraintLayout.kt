/*
 * Moves the layout by finger drags in raw screen pixels, while a false dragEnable hands both touch
 * handlers back to ConstraintLayout. The intercept handler records the down point in lastX and
 * lastY, which onTouchEvent shares, and claims the gesture once the finger travels far enough.
 * From then on each move shifts x and y by that move's delta. moving keeps onMove to one call per
 * drag.
 */
package com.bytedance.android.livesdk.chatroom.widget.topicsticker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A layout the user drags about its parent with a finger while dragEnable is set; the listener
 * hears when a drag starts and where the layout is (its x and y) when the finger lifts.
 */
class MovableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    interface OnMovementListener {
        fun onMove()

        fun onMoveEnd(x: Float, y: Float)
    }

    var dragEnable = false
    private var listener: OnMovementListener? = null
    private var lastX = 0f
    private var lastY = 0f
    private var moving = false

    fun setOnMovementListener(listener: OnMovementListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!dragEnable) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
                lastY = ev.rawY
                moving = false
            }
            // Sums horizontal and vertical travel from the down point: 5 right and 4 down gives 9,
            // over 8, so the gesture is taken from the children. lastX and lastY stay at the down
            // point, so the first move in onTouchEvent applies all travel so far.
            MotionEvent.ACTION_MOVE -> return Math.abs(ev.rawX - lastX) + Math.abs(ev.rawY - lastY) > 8
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                moving = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!moving) {
                    moving = true
                    listener?.onMove()
                }
                x += event.rawX - lastX
                y += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap without any move never set moving, so it reports no onMoveEnd.
                if (moving) {
                    moving = false
                    listener?.onMoveEnd(x, y)
                }
            }
        }
        // Returning true for every action, the down included, keeps the rest of the gesture coming
        // here even when no child took the down.
        return true
    }
}
