/*
 * On a touch-down that lands at or below the top of the message container, or at or above the
 * bottom of the top widget container, this layout asks its parent not to intercept the gesture.
 * Every event is then dispatched normally.
 */
package com.bytedance.android.livesdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.bytedance.android.livesdk.R

class InterceptRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val msgContainer = findViewById<View>(R.id.message_view_container)
        val topContainer = findViewById<View>(R.id.top_widget_container)

        // If either container is missing from the hierarchy, events pass through without the
        // parent request.
        if (ev == null || topContainer == null || msgContainer == null) {
            return super.dispatchTouchEvent(ev)
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (ev.y >= msgContainer.top || ev.y <= topContainer.bottom) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
