/*
 * Ties a FrameLayout's window, size and visibility callbacks to one ImpressionTracker, which holds
 * all impression state; the layout keeps none itself. The list owner drives the rest through
 * ImpressionView: bindImpression hands over the item, onDataRefreshed marks a pending hide, and
 * the pause and resume calls arrive from outside the view's own lifecycle.
 */
package com.bytedance.article.common.impression

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.ImpressionTracker
import unnamed.ImpressionTracker3

/**
 * A FrameLayout that reports when the item bound to it is seen. Each view callback runs super first,
 * then forwards to the tracker.
 */
class ImpressionFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ImpressionView {

    private val impressionHelper = ImpressionTracker(this)

    override fun bindImpression(impression: ImpressionTracker3?) {
        impressionHelper.bindItem(impression)
    }

    /**
     * Reflects the tracker's isActive rather than View.isAttachedToWindow, so it can differ from
     * the framework's attach state.
     */
    override fun isAttached(): Boolean {
        return impressionHelper.isActive
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionHelper.onResume()
    }

    override fun onDataRefreshed() {
        impressionHelper.markPendingHide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        impressionHelper.onStop()
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        impressionHelper.onStart()
    }

    /**
     * All four sizes go through so the tracker can compare old and new bounds; on the first
     * layout, oldw and oldh arrive as 0.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        impressionHelper.onLayoutChange(w, h, oldw, oldh)
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        impressionHelper.onDetach()
    }

    /**
     * Android calls this when this view or any ancestor changes visibility. Only the value is
     * passed on, so the tracker cannot tell which view changed.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        impressionHelper.onWindowVisibilityChanged(visibility)
    }

    override fun pauseImpression() {
        impressionHelper.onPause()
    }

    override fun resumeImpression() {
        impressionHelper.onHide()
    }
}
