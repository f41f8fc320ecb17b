package com.bytedance.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * DrawerLayout whose content can keep a side slide for itself: while contentSlideCallback claims
 * a gesture, or says the drawer must not slide, the drawer does not intercept it.
 */
class DrawerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : androidx.drawerlayout.widget.DrawerLayout(context, attrs, defStyleAttr) {

    var contentSlideCallback: ContentSlideCallback? = null

    private var initialTouchX = 0f
    private var contentClaimed = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val callback = contentSlideCallback ?: return super.onInterceptTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            initialTouchX = ev.x
            contentClaimed = callback.onInterceptTouchEvent(ev, ev.rawX, ev.rawY, initialTouchX)
        }
        if (contentClaimed) {
            return false
        }
        if (ev.actionMasked == MotionEvent.ACTION_MOVE && !callback.shouldSlideDrawer(ev.x, ev.y, ev.x > initialTouchX)) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    interface ContentSlideCallback {
        /**
         * True when the content takes this gesture, so the drawer leaves it alone.
         */
        fun onInterceptTouchEvent(ev: MotionEvent?, xWhenCurrentEdgeSlide: Float, yWhenCurrentEdgeSlide: Float, initialTouchX: Float): Boolean

        /**
         * Whether the drawer may slide for a move at (x, y); direction is true for a move to the right.
         */
        fun shouldSlideDrawer(x: Float, y: Float, direction: Boolean): Boolean
    }
}
