/*
 * An AppCompatImageView that gives one ImpressionTracker the view events it needs: window attach
 * and detach, temporary detach, size changes and visibility. It also forwards the ImpressionView
 * calls for binding, the attached check, pause and resume. Lifecycle overrides run super before
 * the tracker call. The tracker is created eagerly and is never null here, so no call is guarded.
 */
package com.bytedance.common.applog.impression

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bytedance.article.common.impression.ImpressionView
import unnamed.ImpressionTracker3
import unnamed.ImpressionTracker

class ImpressionImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr),
    ImpressionView {

    /**
     * Constructed with this view as its argument, before any callback below can run.
     */
    private val impressionHelper = ImpressionTracker(this)

    override fun bindImpression(impression: ImpressionTracker3) {
        impressionHelper.bindItem(impression)
    }

    /**
     * Reports the tracker's isActive flag, not the view's own window attachment.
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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        impressionHelper.onLayoutChange(w, h, oldw, oldh)
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        impressionHelper.onDetach()
    }

    /**
     * changedView can be an ancestor whose visibility changed; the tracker receives only the
     * visibility value.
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
