/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item centred in the list instead
 * of aligned to an edge, and whose vertical scrolling can be forced on or off.
 * smoothScrollToPosition builds a CenterSmoothScroller at the configured speed and starts it. The
 * scroller replaces the fitting offset and the per-pixel speed. canScrollVertically uses the flag
 * when set, otherwise the base rule.
 */
package com.bytedance.common.list.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 水平或垂直列表项居中
 */
class CenterLayoutManager(
    context: Context?, attrs: AttributeSet?,
    defStyleAttr: Int, defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 列表项滚动速度
     */
    var smoothScrollSpeed: Float? = null

    /**
     * 垂直滚动有效
     */
    var verticalScrollEnabled: Boolean? = null

    /**
     * Scroller whose speed is fixed when it is built; a larger millisPerInch gives a slower
     * scroll.
     */
    class CenterSmoothScroller(context: Context?, val millisPerInch: Float) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return when (snapPreference) {
                // Centre of box minus centre of view: box 0..1000, view 100..300 gives 500 - 200 =
                // 300, which moves the view to centre 500.
                SNAP_TO_START -> boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
                // All three snap preferences give the same centring offset, and any other value
                // gives 0.
                SNAP_TO_END -> boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
                SNAP_TO_ANY -> boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
                else -> 0
            }
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel, e.g. 100 / 420 dpi ≈ 0.24 ms.
            return millisPerInch / displayMetrics.densityDpi
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // Null speed falls back to 100 ms per inch.
        val speed = smoothScrollSpeed ?: 100F
        val smoothScroller: LinearSmoothScroller = CenterSmoothScroller(recyclerView.context, speed)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun canScrollVertically(): Boolean {
        // A non-null flag overrides the orientation check, and null keeps the base behaviour.
        return verticalScrollEnabled ?: super.canScrollVertically()
    }
}
