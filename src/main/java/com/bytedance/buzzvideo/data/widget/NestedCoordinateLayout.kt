/*
 * Lets a CoordinatorLayout sit inside another nested scrolling parent by being a nested scrolling
 * child as well as a parent. Each nested scroll callback from a descendant first runs the
 * CoordinatorLayout's own handling, where its behaviors react, and then sends the same event
 * upward through a NestedScrollingChildHelper. All child-side state lives in that helper: the
 * enabled flag and which ancestor took each scroll. The dispatch methods only delegate to it. A
 * start callback must open a scroll with the outer parent before later pre-scroll, scroll and
 * fling dispatches can reach it, and the stop callback closes it.
 */
package com.bytedance.buzzvideo.data.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import com.bytedance.buzzvideo.data.R

/**
 * A [CoordinatorLayout] that is also a nested scrolling child: nested scroll events it
 * receives are handled by itself and then forwarded to its own nested scrolling parent.
 */
class NestedCoordinateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @SuppressLint("PrivateResource") @AttrRes defStyleAttr: Int = R.attr.coordinatorLayoutStyle
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild3 {
    
    /**
     * Records, per touch type, which ancestor accepted the nested scroll; the dispatch calls below
     * reach nothing until a start call has found one.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)
    
    /**
     * Runs after the helper property is initialised, since Kotlin runs initialisers in declaration
     * order; the overridden setter writes to the helper, so putting this block above that property
     * would touch it before it exists.
     */
    init {
        isNestedScrollingEnabled = true
    }
    
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }
    
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }
    
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        nestedScrollingHelper.dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow,
                type,
                consumed
        )
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent(type)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // Super runs first and is stored, because the `||` below short-circuits; this way
        // behaviors always see the fling even when the outer parent takes it.
        val superResult = super.onNestedFling(target, velocityX, velocityY, consumed)
        // True when either the outer parent or this layout's behaviors consumed the fling.
        return dispatchNestedFling(velocityX, velocityY, consumed) || superResult
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Same order as in onNestedFling, so behaviors see the pre-fling before the outer parent
        // does.
        val superResult = super.onNestedPreFling(target, velocityX, velocityY)
        return dispatchNestedPreFling(velocityX, velocityY) || superResult
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Behaviors get the full dx/dy first, the outer parent gets what they left, and
        // consumed is overwritten with the sum. Example: dy = 30, behaviors take 20, parent takes
        // at most the remaining 10, so consumed[1] <= 30.
        val superConsumed: IntArray = intArrayOf(0, 0)
        // A fresh array keeps what the behaviors took apart from the caller's array, so the
        // leftover can be computed for the parent.
        super.onNestedPreScroll(target, dx, dy, superConsumed, type)
        val superParentConsumed: IntArray = intArrayOf(0, 0)
        // A null offsetInWindow means no window shift is reported back for this step.
        dispatchNestedPreScroll(dx - superConsumed[0], dy - superConsumed[1], superParentConsumed, null, type)
        consumed[0] = superConsumed[0] + superParentConsumed[0]
        consumed[1] = superConsumed[1] + superParentConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // This overload has no consumed array, so it goes to the full version with a throwaway one
        // and the caller never learns what was taken.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, intArrayOf(0, 0))
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Behaviors may record their consumption in the caller's consumed array here.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // The parent gets the original unconsumed deltas, not reduced by what behaviors took. This
        // overload passes no consumed array, so the parent's share is not added to the caller's.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Computed before the helper call so behaviors are always asked, whatever the outer parent
        // answers.
        val superResult = super.onStartNestedScroll(child, target, axes, type)
        // Accepting when either side wants the scroll keeps the descendant sending events even if
        // only one of them cares.
        return startNestedScroll(axes, type) || superResult
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Ends the outer scroll for this type after behaviors have finished theirs, clearing the
        // helper's parent for it.
        stopNestedScroll(type)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The enabled flag is kept only in the helper, which the dispatch methods check.
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }

    /**
     * The overloads without a type are the older API; the helper handles them as touch scrolls.
     */
    override fun dispatchNestedPreScroll(
            dx: Int,
            dy: Int,
            consumed: IntArray?,
            offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            offsetInWindow: IntArray?,
            type: Int
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow,
                type
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    // Callbacks without a touch type, forwarded the same way as the typed ones above.
    override fun dispatchNestedScroll(
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow
        )
    }

    override fun onNestedScroll(
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        // Unlike the typed version, no consumed array exists here, so behaviors and parent each
        // get the same deltas.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val superResult = super.onStartNestedScroll(child, target, axes)
        // Same order and either-side rule as the typed onStartNestedScroll.
        return startNestedScroll(axes) || superResult
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        // Closes the touch-type scroll opened by startNestedScroll(axes).
        stopNestedScroll()
    }

    override fun onNestedPreScroll(
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray
    ) {
        val superConsumed: IntArray = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed)
        val superParentConsumed: IntArray = intArrayOf(0, 0)
        // Same split as the typed version: behaviors take first, the parent gets the rest, and
        // consumed holds the sum.
        dispatchNestedPreScroll(dx - superConsumed[0], dy - superConsumed[1], superParentConsumed, null)
        consumed[0] = superConsumed[0] + superParentConsumed[0]
        consumed[1] = superConsumed[1] + superParentConsumed[1]
    }
}
