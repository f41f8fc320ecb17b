package com.bytedance.common.widget.coordinatescroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ViewCompat
import unnamed.CoordinateScrollHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * SectionLinearLayout that scrolls its stacked children as one page. A drag or fling on the layout
 * moves it and, where a child is scrollable (a list, a scroll view), the child takes the part that
 * lies inside it; a child's own nested scroll first brings that child's edge to the layout's edge.
 * Scroll changes and the end of a scroll go to the OnScrollChangeListener.
 */
open class CoordinateScrollLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SectionLinearLayout(context, attrs, defStyle), NestedScrollingParent {

    interface OnScrollChangeListener {
        fun onScrollChange(v: CoordinateScrollLinearLayout, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)

        /**
         * The layout stopped: the drag ended without a fling, or the fling finished.
         */
        fun onIdle() {}
    }

    private val helper = CoordinateScrollHelper(this)
    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private var dragging = false
    private var lastFlingY = 0
    private var onScrollChangeListener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        onScrollChangeListener = listener
    }

    /**
     * How far the layout itself can scroll: the stacked content below the padded height.
     */
    fun getScrollRange(): Int = max(0, helper.getContentHeight() + paddingTop + paddingBottom - height)

    /**
     * The scrollY at which the child's top (after its top margin) meets the layout's top.
     */
    fun getScrollYForChild(child: View): Int = min(helper.getChildOffset(child), getScrollRange())

    /**
     * Scrolls so that the child's top, moved by offset, is at the layout's top.
     */
    fun scrollToChild(child: View, offset: Int = 0) {
        scroller.abortAnimation()
        helper.alignChildrenToEdge(helper.getChildOffset(child))
        helper.scrollToChild(indexOfChild(child), offset)
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, max(0, min(y, getScrollRange())))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangeListener?.onScrollChange(this, l, t, oldl, oldt)
    }

    /**
     * Moves the content by dy: the layout up to its range, the scrollable children by what the
     * helper leaves to them. Returns what was used.
     */
    private fun scrollContent(dy: Int): Int {
        val consumed = IntArray(2)
        helper.consumeScroll(scrollY, dy, consumed)
        val before = scrollY
        scrollBy(0, dy - consumed[1])
        return scrollY - before + consumed[1]
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                dragging = !scroller.isFinished
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.y - lastY) > touchSlop) {
                dragging = true
                lastY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = (lastY - ev.y).toInt()
                if (!dragging && abs(dy) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging && dy != 0) {
                    scrollContent(dy)
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocityY = -tracker.yVelocity.toInt()
                if (dragging && ev.actionMasked == MotionEvent.ACTION_UP && abs(velocityY) > minFlingVelocity) {
                    fling(velocityY)
                } else {
                    onScrollChangeListener?.onIdle()
                }
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    private fun fling(velocityY: Int) {
        lastFlingY = 0
        scroller.fling(0, 0, 0, velocityY, 0, 0, Int.MIN_VALUE shr 1, Int.MAX_VALUE shr 1)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            val y = scroller.currY
            val used = scrollContent(y - lastFlingY)
            lastFlingY = y
            if (used == 0 && y != scroller.finalY) {
                // Both ends reached: nothing left to move.
                scroller.abortAnimation()
                onScrollChangeListener?.onIdle()
            } else if (scroller.isFinished) {
                onScrollChangeListener?.onIdle()
            } else {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
        nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        helper.onNestedScrollConsume(target, dx, dy, consumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // What the child could not use moves the layout.
        if (dyUnconsumed != 0) scrollBy(0, dyUnconsumed)
    }

    override fun onStopNestedScroll(child: View) {
        super.onStopNestedScroll(child)
        onScrollChangeListener?.onIdle()
    }
}
