/*
 * Wraps a full-screen video layer and decides which view owns touches. While the layout is
 * visible, a down or move event outside its SwipeDismissLayout child is intercepted here, and
 * ancestors are told not to intercept. While layerShowing is true, every disallow request sent up
 * to the parent is forced to true.
 */
package com.bytedance.buzzvideo.video.impl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.bytedance.common.widget.SwipeDismissLayout
import unnamed.isInBoundsOfRect

class VideoLayerFullScreenFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var swipeDismissLayout: SwipeDismissLayout? = null
    /**
     * Setting this pushes the value to ancestors at once, and the override below keeps that
     * request forced on while it stays true.
     */
    var layerShowing :Boolean=false
        set(value) {
            field=value
            requestDisallowInterceptTouchEvent(value)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must contain a SwipeDismissLayout child, because the non-null cast fails when
        // none is found.
        swipeDismissLayout = children.find { it is SwipeDismissLayout } as SwipeDismissLayout
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (visibility != View.VISIBLE) {
            return super.onInterceptTouchEvent(ev)
        }

        // 拦截点击事件
        val action = ev?.actionMasked
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if ((swipeDismissLayout != null) && !swipeDismissLayout!!.isInBoundsOfRect(ev!!.x, ev.y)){
                requestDisallowInterceptTouchEvent(true)
                return true
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // This ORs the request with layerShowing, so a child asking for false cannot release
        // ancestor interception while the layer is showing.
        super.requestDisallowInterceptTouchEvent(layerShowing || disallowIntercept)
    }
}
