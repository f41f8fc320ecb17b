/*
 * Records where each gesture starts and, on every move, compares horizontal against vertical
 * travel to decide whether the parent may take the gesture. The decision is made before the normal
 * RecyclerView interception runs, so the list's own interception result is unchanged.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Asks the parent not to intercept touches while the user drags mostly horizontally.
 */
class BuzzNoNestedScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0
) : RecyclerView(context, attrs, defAttrStyle) {

    var startX: Float = 0f
    var startY: Float = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        e?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Set only on ACTION_DOWN, so every later move is measured from the gesture's
                    // first touch point rather than from the previous move.
                    startX = x
                    startY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = x - startX
                    val dy = y - startY
                    // Re-evaluated on each move, so a drag that turns vertical hands control back
                    // to the parent; ties count as vertical, for example dx = 10 and dy = 10 lets
                    // the parent intercept.
                    if (abs(dx) > abs(dy)) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
