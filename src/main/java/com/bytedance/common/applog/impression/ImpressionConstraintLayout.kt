/*
 * A ConstraintLayout that sends the same view lifecycle and ImpressionView calls to an
 * ImpressionTracker. It holds that tracker as nullable: if building it throws, every forwarded
 * call does nothing and isAttached returns false. It also reads an interceptTouch flag from XML.
 * When the flag is set, each touch-down asks the parent not to intercept the gesture.
 */
package com.bytedance.common.applog.impression

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.article.common.impression.ImpressionView
import com.bytedance.common.applog.R
import unnamed.ImpressionTracker3
import unnamed.ImpressionTracker

class ImpressionConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0
) : ConstraintLayout(context, attrs, defAttrStyle), ImpressionView {

    /**
     * Starts from the XML attribute, default false, but is public and mutable, so code can switch
     * it after inflation.
     */
    var interceptTouch: Boolean = false
    private val impressionHelper: ImpressionTracker?

    init {
        // attrs may be null when the view is built in code; the lookup then yields the default
        // false. The TypedArray is recycled right after its single read.
        context.obtainStyledAttributes(
            attrs, R.styleable.ImpressionConstraintLayout, defAttrStyle, 0
        ).apply {
            interceptTouch = getBoolean(R.styleable.ImpressionConstraintLayout_interceptTouch, false)
        }.recycle()
        // Any Exception thrown by the tracker's constructor is caught and leaves the field null
        // instead of failing inflation.
        impressionHelper = try {
            ImpressionTracker(this)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the other impression views, this one accepts a null item and passes it straight to
     * bindItem.
     */
    override fun bindImpression(iImpression: ImpressionTracker3?) {
        impressionHelper?.bindItem(iImpression)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The request is made only on ACTION_DOWN, the start of each gesture. The event is still
        // dispatched normally afterwards.
        if (interceptTouch && ev.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun isAttached(): Boolean {
        // A missing tracker counts as not attached.
        return impressionHelper?.isActive ?: false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionHelper?.onResume()
    }

    override fun onDataRefreshed() {
        impressionHelper?.markPendingHide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        impressionHelper?.onStop()
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        impressionHelper?.onStart()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        impressionHelper?.onLayoutChange(w, h, oldw, oldh)
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        impressionHelper?.onDetach()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        impressionHelper?.onWindowVisibilityChanged(visibility)
    }

    override fun pauseImpression() {
        impressionHelper?.onPause()
    }

    override fun resumeImpression() {
        impressionHelper?.onHide()
    }
}
